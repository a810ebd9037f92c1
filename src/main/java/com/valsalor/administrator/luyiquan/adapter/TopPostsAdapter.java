package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.util.TopPostsBean;

import java.util.List;

/**
 * Adapter for the community's top posts: title, content, author, time and the post's picture
 * (hidden when the post has none).
 */
public class TopPostsAdapter extends BaseAdapter {
    private Context mContext;
    private List<TopPostsBean.ListBean> mList;
    private LayoutInflater mInflater;

    public TopPostsAdapter(Context context, List<TopPostsBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null || mList.size() == 0 ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewholder holder;
        if (convertView == null) {
            holder = new viewholder();
            convertView = mInflater.inflate(R.layout.item_topposts, null);
            holder.itemtopposts_title_tv = (TextView) convertView.findViewById(R.id.itemtopposts_title_tv);
            holder.itemtopposts_content_tv = (TextView) convertView.findViewById(R.id.itemtopposts_content_tv);
            holder.itemtopposts_name_tv = (TextView) convertView.findViewById(R.id.itemtopposts_name_tv);
            holder.itemtopposts_time_tv = (TextView) convertView.findViewById(R.id.itemtopposts_time_tv);
            holder.itemtopposts_img = (ImageView) convertView.findViewById(R.id.itemtopposts_img);
            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        TopPostsBean.ListBean item = mList.get(position);
        holder.itemtopposts_title_tv.setText(item.getTitle());
        holder.itemtopposts_content_tv.setText(item.getContent());
        holder.itemtopposts_name_tv.setText(item.getNickName());
        holder.itemtopposts_time_tv.setText(item.getCreateTime());
        if (TextUtils.isEmpty(item.getPictureUrl())) {
            holder.itemtopposts_img.setVisibility(View.GONE);
        } else {
            holder.itemtopposts_img.setVisibility(View.VISIBLE);
            Glide.with(App.context)
                    .load(item.getPictureUrl())
                    .placeholder(R.drawable.touxiangpinglu)
                    .into(holder.itemtopposts_img);
        }
        return convertView;
    }

    public class viewholder {
        public TextView itemtopposts_title_tv, itemtopposts_content_tv, itemtopposts_name_tv, itemtopposts_time_tv;
        public ImageView itemtopposts_img;
    }
}
