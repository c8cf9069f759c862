/*
 * Dialog listing customer-service entries in a vertical RecyclerView, with a close icon.
 * onCreateView hands mList to the adapter once, so setData must be called before the view is
 * created; a later call changes nothing on screen.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.pritania.R;
import com.pritania.adapter.CustomerServiceAdapter;
import com.pritania.model.CustomerServiceBean;

import java.util.List;

/**
 * 客服列表，点"复制"复制微信号/QQ号
 */
public class CustomerServiceDialog extends CenterDialog {

    /**
     * Kept only in this field and not in the fragment arguments, so a dialog the system recreates
     * starts with this list null.
     */
    private List<CustomerServiceBean.ListBean> mList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_customer_service, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        CustomerServiceAdapter adapter = new CustomerServiceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The list is passed at view creation only; the adapter is local and there is no later
        // refresh.
        adapter.setNewData(mList);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    /**
     * Only stores the reference. The list shown is the one set when onCreateView runs.
     */
    public void setData(List<CustomerServiceBean.ListBean> list) {
        mList = list;
    }

}
