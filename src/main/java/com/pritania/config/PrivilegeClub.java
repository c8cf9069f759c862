/*
 * Config for the PrivilegeClub build; getConfigUrl names its own JSON config.
 */
package com.pritania.config;

import com.pritania.model.Config;

public class PrivilegeClub extends Config {

    @Override
    public String getConfigUrl() {
        return "http://203.0.113.10:7009/static/json/config_privilege_club.json";
    }
}
