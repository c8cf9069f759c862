/*
 * Supplies the marquee with one row view per user. Each call inflates a new item_knife_marquee
 * layout, loads the avatar from the user's image URL and sets the name; the label slot is blanked
 * and the amount slot shows the activity name.
 */
package com.pritania.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.pritania.R;
import com.pritania.model.KnifePeopleBean;
import com.pritania.util.ImageUtils;

public class KnifeMarqueeAdapter extends MarqueeFactory<LinearLayout, KnifePeopleBean.UsersBean> {

    private LayoutInflater inflater;

    public KnifeMarqueeAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(KnifePeopleBean.UsersBean data) {
        // Inflating with a null parent means the layout params of the XML root are not applied.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_knife_marquee, null);
        ImageUtils.loadImgByUrl((ImageView) mView.findViewById(R.id.iv_head), data.getImgUrl());
        ((TextView) mView.findViewById(R.id.tv_name)).setText(data.getName());

        ((TextView) mView.findViewById(R.id.tv_knife_name)).setText("");
        ((TextView) mView.findViewById(R.id.tv_knife_money)).setText(data.getActivityName());
        return mView;
    }
}
