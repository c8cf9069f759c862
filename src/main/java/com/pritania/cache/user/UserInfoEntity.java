package com.pritania.cache.user;

/**
 * The signed-in user, stored by SpUser as Gson JSON (id, name, iconUrl). Filled from the
 * app/appLogin reply.
 */
public class UserInfoEntity {
    /**
     * Stored as JSON keyed by field name, so renaming a field loses it from users already saved.
     */
    private String id;
    private String name;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        // Meant for logs only; it is not the stored form.
        return "UserInfoEntity{id='" + id + "', name='" + name + "', iconUrl='" + iconUrl + "'}";
    }
}
