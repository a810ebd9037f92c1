/*
 * Fills one item_topposts row per post for CommonAdapter, which calls convert with the row's
 * holder, item and position. The four text fields are set with chained setText calls, then the
 * picture view is shown and loaded or hidden, depending on the post's picture URL.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.store.CommonAdapter;
import com.valsalor.administrator.luyiquan.store.ViewHolder;
import com.valsalor.administrator.luyiquan.util.TopPostsBean;

import java.util.List;

/**
 * Adapter for the community's top posts: title, content, author, time and the post's picture
 * (hidden when the post has none).
 */
public class TopPostsAdapter extends CommonAdapter<TopPostsBean.ListBean> {

    public TopPostsAdapter(Context context, List<TopPostsBean.ListBean> list) {
        super(context, list, R.layout.item_topposts);
    }

    @Override
    public void convert(ViewHolder holder, TopPostsBean.ListBean item, int position) {
        holder.setText(R.id.itemtopposts_title_tv, item.getTitle())
                .setText(R.id.itemtopposts_content_tv, item.getContent())
                .setText(R.id.itemtopposts_name_tv, item.getNickName())
                .setText(R.id.itemtopposts_time_tv, item.getCreateTime());
        ImageView img = holder.getView(R.id.itemtopposts_img);
        // Both null and empty URLs count as no picture. Visibility is set in both branches so that
        // a row view filled earlier for another post never keeps that post's visibility.
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            // Glide loads the image with App.context rather than the adapter's context, and the
            // placeholder drawable shows until the image loads.
            Glide.with(App.context)
                    .load(item.getPictureUrl())
                    .placeholder(R.drawable.touxiangpinglu)
                    .into(img);
        }
    }
}
