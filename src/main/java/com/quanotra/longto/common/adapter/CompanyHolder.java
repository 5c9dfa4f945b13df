package com.quanotra.longto.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.common.R;

/**
 * Row holder shared by the company, robot and dot lists: the name text and the divider under it
 * (absent in rows without one).
 */
public class CompanyHolder extends RecyclerView.ViewHolder {
    public final TextView companyView;
    public final View divider;

    public CompanyHolder(@NonNull View itemView) {
        super(itemView);
        companyView = itemView.findViewById(R.id.company);
        divider = itemView.findViewById(R.id.line);
    }
}
