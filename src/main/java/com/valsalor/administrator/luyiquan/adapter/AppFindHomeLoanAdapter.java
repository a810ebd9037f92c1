/*
 * Supplies list rows for loan product entries, one row per entry, reusing rows through a holder
 * kept in each view's tag. On every bind it reads a stored "getType" value. For "shop" the speed
 * and interest texts come straight from the entry's name fields; otherwise fixed labels are
 * prefixed, and the interest label is picked from the rate type. Each row also shows the quota
 * range and its label, the apply text, and a product picture loaded with Glide.
 */
package com.valsalor.administrator.luyiquan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsalor.administrator.luyiquan.App;
import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.tool.SPUtils;
import com.valsalor.administrator.luyiquan.util.AppFindHomeLoanBean;

import java.util.List;

public class AppFindHomeLoanAdapter extends BaseAdapter {
    private Context mContext;
    private List<AppFindHomeLoanBean.ListBean> mList;
    private LayoutInflater mInflater;
    /**
     * Overwritten at the start of each getView, so it always holds the value read for the row
     * being bound.
     */
    private String type;

    public AppFindHomeLoanAdapter(Context context, List<AppFindHomeLoanBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Both branches yield the list size; an empty list gives zero rows.
        return mList.size() == 0 ? 0 : mList.size();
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
        // Reading per bind rather than once in the constructor means a changed preference affects
        // every row drawn afterwards.
        type = SPUtils.getString(App.getContext(), "getType");

        viewholder holder;
        if (convertView == null) {
            holder = new viewholder();
            // The view is inflated without a parent, and its holder is stored in the tag below for
            // reuse.
            convertView = mInflater.inflate(R.layout.item_findloan, null);
            holder.itemloan_photo_img = convertView.findViewById(R.id.itemloan_photo_img);
            holder.itemloan_name_tv = convertView.findViewById(R.id.itemloan_name_tv);
            holder.itemloan_limit_tv = convertView.findViewById(R.id.itemloan_limit_tv);
            holder.itemloan_time_tv = convertView.findViewById(R.id.itemloan_time_tv);
            holder.itemloan_interest_tv = convertView.findViewById(R.id.itemloan_interest_tv);

            holder.findloan_ratetypename_tv = convertView.findViewById(R.id.findloan_ratetypename_tv);
            holder.findloan_itembtnname_tv = convertView.findViewById(R.id.findloan_itembtnname_tv);

            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        holder.itemloan_name_tv.setText(mList.get(position).getLoanProductName());
        // The range is "min~max", so quotas 1000 and 5000 show "1000~5000"; the next line adds
        // "(元)" to the quota label.
        holder.itemloan_limit_tv.setText(mList.get(position).getMinQuota() + "~" + mList.get(position).getMaxQuota());

        holder.findloan_ratetypename_tv.setText(mList.get(position).getQuotaName() + "(元)");
        // A "shop" value uses the server-supplied speed name and rate type name, so no rate-type
        // mapping happens in that branch.
        if ("shop".equals(type)) {
            holder.itemloan_time_tv.setText(mList.get(position).getLendingSpeedName());
            holder.itemloan_interest_tv.setText(mList.get(position).getRateTypeName() + ":" + mList.get(position).getLoanRate());
        } else {
            holder.itemloan_time_tv.setText("放款速度: " + mList.get(position).getLendingSpeed());
            // Rate types "1", "2" and "3" choose daily, monthly and yearly interest labels; for
            // example type "2" with rate 1.5 shows "月利息: 1.5". Other types set no interest text on
            // this bind.
            if ("1".equals(mList.get(position).getRateType())) {
                holder.itemloan_interest_tv.setText("日利息: " + mList.get(position).getLoanRate());
            } else if ("2".equals(mList.get(position).getRateType())) {
                holder.itemloan_interest_tv.setText("月利息: " + mList.get(position).getLoanRate());
            } else if ("3".equals(mList.get(position).getRateType())) {
                holder.itemloan_interest_tv.setText("年利息: " + mList.get(position).getLoanRate());
            }
        }
        holder.findloan_itembtnname_tv.setText(mList.get(position).getApplyName());

        // Loads through the application context, so the request is not tied to an activity's
        // lifecycle. The placeholder shows until the picture arrives, and loading into a reused
        // ImageView replaces any earlier request for it.
        Glide.with(App.context)
                .load(mList.get(position).getProductPicture())
                .placeholder(R.drawable.touxiangpinglu)
                .into(holder.itemloan_photo_img);

        return convertView;
    }

    public class viewholder {
        public TextView itemloan_name_tv, itemloan_limit_tv, itemloan_time_tv, itemloan_interest_tv,
                findloan_ratetypename_tv, findloan_itembtnname_tv;
        /**
         * Target of the Glide load in getView.
         */
        public ImageView itemloan_photo_img;

    }
}
