/*
 * Binds each participant of a lucky draw to one item_luck_draw_people row, which shows only that
 * person's avatar.
 */
package com.pritania.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.LuckDrawInfoBean;
import com.pritania.util.ImageUtils;

public class LuckDrawPeopleAdapter extends BaseQuickAdapter<LuckDrawInfoBean.TakeUsersBean, BaseViewHolder> {

    public LuckDrawPeopleAdapter() {
        super(R.layout.item_luck_draw_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckDrawInfoBean.TakeUsersBean bean) {
        // Only the user image URL is bound. No text or click handling is attached to the row.
        ImageUtils.loadImgByUrl(helper.<ImageView>getView(R.id.iv_head), bean.getUserImg());
    }

}
