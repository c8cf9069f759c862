/*
 * Shows one of two lists of the user's draws in a RecyclerView; the id given to newInstance picks
 * app/getPartakeList when it is 1 and app/getWinList otherwise. Both requests send the token and
 * show a loading dialog until a reply arrives. On result code 1 they replace the adapter data, and
 * other codes toast the server message.
 */
package com.pritania.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.MyLuckDrawAdapter;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.MyLuckDrawBean;
import com.pritania.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import okhttp3.Call;

/**
 * 功能描述：我的中奖和我的参与
 */
public class MyLuckDrawFragment extends BaseFragment {

    /**
     * Arguments key for the list selector, written by newInstance and read in initLayout.
     */
    private static final String KEY_ID  ="KEY_ID";

    @BindView(R.id.rv_my_luck_draw)
    RecyclerView rvMyLuckDraw;

    private int mId;

    private MyLuckDrawAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_luck_draw;
    }

    @Override
    protected void initLayout() {
        // Needs arguments set, as newInstance does; with the bare constructor getArguments returns
        // null here.
        mId = getArguments().getInt(KEY_ID);
        mAdapter = new MyLuckDrawAdapter();
        rvMyLuckDraw.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMyLuckDraw.setAdapter(mAdapter);
        // Only 1 selects the join list; 0 or any other value falls to the win list.
        if(mId==1){
            queryJoinList();
        }else{
            queryWinList();
        }
    }

    private void queryWinList() {
        LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        Map<String, String> map = new HashMap<>();
        MyHttpUtil.postWithToken("app/getWinList", map).execute(new ClassCallBack<Result<MyLuckDrawBean>>() {
            @Override
            public void onResponse(Result<MyLuckDrawBean> response, int id) {
                // Cancelled in both callbacks so the dialog cannot stay up after a reply or a
                // failure.
                dialog.cancel();
                if (response.getResultCode() == 1) {
                    mAdapter.setNewData(response.getResultBody().getList());
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures here are silent, while queryJoinList toasts the exception message.
                dialog.cancel();
            }
        });

    }

    private void queryJoinList() {
        LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        Map<String, String> map = new HashMap<>();
        MyHttpUtil.postWithToken("app/getPartakeList", map).execute(new ClassCallBack<Result<MyLuckDrawBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.cancel();
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<MyLuckDrawBean> response, int id) {
                dialog.cancel();
                if (response.getResultCode() == 1) {
                    mAdapter.setNewData(response.getResultBody().getList());
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    /**
     * Stores the id in arguments rather than a field, because Android restores arguments when it
     * recreates the fragment.
     */
    public static MyLuckDrawFragment newInstance(int id){
        MyLuckDrawFragment fragment = new MyLuckDrawFragment();
        Bundle bundle =new Bundle();
        bundle.putInt(KEY_ID,id);
        fragment.setArguments(bundle);
        return fragment;
    }

}
