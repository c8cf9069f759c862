/*
 * Adapter for the lucky-draw participant list; convert only loads each user's avatar URL into the
 * row's head image.
 */
package com.pritania.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritania.R;
import com.pritania.model.DrawUsersBean;
import com.pritania.util.ImageUtils;

public class DrawUserAdapter extends BaseQuickAdapter<DrawUsersBean.ListBean, BaseViewHolder> {

    public DrawUserAdapter() {
        super(R.layout.item_luck_draw_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawUsersBean.ListBean item) {
        ImageUtils.loadImgByUrl(helper.getView(R.id.iv_head), item.getUserImg());
    }
}
