package com.valsalor.administrator.luyiquan.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsalor.administrator.luyiquan.R;
import com.valsalor.administrator.luyiquan.tool.DigitalUtil;
import com.valsalor.administrator.luyiquan.util.Girl;

import java.util.ArrayList;

/**
 * Adapter for the sorted bank list. Each row shows the bank name; the first row of each index
 * letter also shows that letter as a header, so a row's position is the bank's index in the list.
 */
public class IndexAdapter extends BaseAdapter {
    private ArrayList<Girl> mList;

    public IndexAdapter(ArrayList<Girl> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        viewholder holder;
        if (convertView == null) {
            holder = new viewholder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selectbank_item, parent, false);
            holder.selectbank_letter = (TextView) convertView.findViewById(R.id.selectbank_letter);
            holder.selectbank_name = (TextView) convertView.findViewById(R.id.selectbank_name);
            convertView.setTag(holder);
        } else {
            holder = (viewholder) convertView.getTag();
        }

        String letter = letterOf(mList.get(position));
        // 每组第一行显示字母
        if (position == 0 || !letter.equals(letterOf(mList.get(position - 1)))) {
            holder.selectbank_letter.setVisibility(View.VISIBLE);
            holder.selectbank_letter.setText(letter);
        } else {
            holder.selectbank_letter.setVisibility(View.GONE);
        }
        holder.selectbank_name.setText(mList.get(position).getMbankName());
        return convertView;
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
        String text = TextUtils.isEmpty(pinyin) ? name : pinyin;
        return TextUtils.isEmpty(text) ? "#" : text.substring(0, 1).toUpperCase();
    }

    public class viewholder {
        public TextView selectbank_letter, selectbank_name;
    }
}
