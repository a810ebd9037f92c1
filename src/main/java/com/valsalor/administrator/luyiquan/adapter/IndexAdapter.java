package com.valsalor.administrator.luyiquan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.store.ViewHolder;
import com.valsalor.administrator.luyiquan.tool.DigitalUtil;
import com.valsalor.administrator.luyiquan.util.Girl;

import java.util.ArrayList;

/**
 * Adapter for the sorted bank list. Each row shows the bank name; the first row of each index
 * letter also shows that letter as a header, so a row's position is the bank's index in the list.
 */
public class IndexAdapter extends BaseAdapter {
    private final ArrayList<Girl> mList;

    public IndexAdapter(ArrayList<Girl> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(parent.getContext(), convertView, parent, R.layout.selectbank_item);
        TextView letterView = holder.getView(R.id.selectbank_letter);
        String letter = letterOf(mList.get(position));
        // 每组第一行显示字母
        if (position == 0 || !letter.equals(letterOf(mList.get(position - 1)))) {
            letterView.setVisibility(View.VISIBLE);
            letterView.setText(letter);
        } else {
            letterView.setVisibility(View.GONE);
        }
        holder.setText(R.id.selectbank_name, mList.get(position).getMbankName());
        return holder.getConvertView();
    }

    /**
     * The same letter BankActivity puts on the index bar: "#" for digital names, else the first
     * pinyin character (or the first character of the name) in upper case.
     */
    private static String letterOf(Girl girl) {
        String name = girl.getMbankName();
        if (DigitalUtil.isDigital(name)) {
            return "#";
        }
        String pinyin = girl.getPinyin();
        return (TextUtils.isEmpty(pinyin) ? name : pinyin).substring(0, 1).toUpperCase();
    }
}
