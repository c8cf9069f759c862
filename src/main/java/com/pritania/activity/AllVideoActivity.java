package com.pritania.activity;

import android.widget.ListView;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.VideoTypeAdapter;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.MenberListBean;
import com.pritania.util.ToastUtil;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 会员共享账号：the member types the backend lists.
 */
public class AllVideoActivity extends BaseActivity {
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
        MyHttpUtil.post("app/getMemberList", new HashMap<>()).execute(new ClassCallBack<Result<MenberListBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<MenberListBean> response, int id) {
                if (response.getResultCode() == 1) {
                    ListView listView = (ListView) findViewById(R.id.list_item);
                    listView.setAdapter(new VideoTypeAdapter(AllVideoActivity.this, response.getResultBody().getMemberTypes()));
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }
}
