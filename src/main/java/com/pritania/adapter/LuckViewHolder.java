package com.pritania.adapter;

import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 九宫格抽奖
 */
class LuckViewHolder {
    // 名称
    public TextView text;
    // 图片
    public CircleImageView img;
}
