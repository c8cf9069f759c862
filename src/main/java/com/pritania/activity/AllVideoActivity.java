/*
 * Shows a list of member types fetched from the backend and, on tap, the chosen type's account and
 * password in a dialog. initLayout sets the toolbar title from an intent extra and starts the
 * first request. When that request succeeds, the adapter and click listener are built from its
 * reply, and each tap sends a second request keyed by the type's id, whose reply fills the dialog.
 * Both requests treat resultCode 1 as success and otherwise show the server message, or the
 * exception message, as a toast.
 */
package com.pritania.activity;

import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.VideoTypeAdapter;
import com.pritania.http.ClassCallBack;
import com.pritania.http.HttpAPI;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.MenberListBean;
import com.pritania.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 会员共享账号：the member types the backend lists; tapping one shows its shared account.
 */
public class AllVideoActivity extends BaseActivity {
    /**
     * Key of the intent extra that holds the toolbar title; callers must put the title under this
     * key.
     */
    public static String KEY_TITLE = "KEY_TITLE";

    @Override
    protected int getLayout() {
        return R.layout.activity_all_video;
    }

    @Override
    protected void initLayout() {
        initToolBar(getIntent().getStringExtra(KEY_TITLE));
        queryMemberList();
    }

    private void queryMemberList() {
        // Sends no parameters; the callback parses the reply into a Result that wraps
        // MenberListBean.
        MyHttpUtil.post("app/getMemberList", new HashMap<>()).execute(new ClassCallBack<Result<MenberListBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<MenberListBean> response, int id) {
                if (response.getResultCode() == 1) {
                    ListView listView = (ListView) findViewById(R.id.list_item);
                    List<MenberListBean.MemberTypesBean> types = response.getResultBody().getMemberTypes();
                    listView.setAdapter(new VideoTypeAdapter(AllVideoActivity.this, types));
                    // The click listener reads the same types list the adapter shows, so position
                    // maps to the tapped row and that row's id is sent.
                    listView.setOnItemClickListener((parent, view, position, rowId) -> queryMemberInfo(types.get(position).getId()));
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    private void queryMemberInfo(int memberId) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as a string form field; for example, type 7 sends id="7".
        map.put("id", String.valueOf(memberId));
        MyHttpUtil.post(HttpAPI.URL_GET_MENBER_INFO, map).execute(new ClassCallBack<Result<MenberListBean.MemberTypesBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<MenberListBean.MemberTypesBean> response, int id) {
                if (response.getResultCode() == 1) {
                    MenberListBean.MemberTypesBean member = response.getResultBody();
                    // The dialog is built on the activity. Its content puts the account on the
                    // first line and the password on the second.
                    new MaterialDialog.Builder(AllVideoActivity.this)
                            .title(member.getName())
                            .content("账号：" + member.getAccount() + "\n密码：" + member.getPassword())
                            .positiveText("确定")
                            .show();
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }
}
