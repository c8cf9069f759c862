/*
 * Dialog asking the user to follow the official account to claim the item named by setData, with a
 * close icon to dismiss it.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritania.R;

/**
 * 关注公众号领取商品
 */
public class GongZhongHaoDialog extends CenterDialog {

    private String mName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gong_zhong_hao, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // The name is read once here, so setData must come before the view is created.
        tvContent.setText("关注我们的微信公众号，即可免费领取" + mName);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    /**
     * A call made after onCreateView does not update the shown text.
     */
    public void setData(String name) {
        mName = name;
    }

}
