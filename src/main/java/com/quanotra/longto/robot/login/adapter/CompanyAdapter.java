/*
 * Lists companies in a RecyclerView, one item_choose_company row each, from the public companies
 * list that the owner fills before calling notifyDataSetChanged. Binding writes the name, shows a
 * divider under every row but the last, and attaches a CompanyClickListener that carries the row's
 * position and company id. OnCompanySelectedListener is the hook an owner assigns to act on that
 * choice, as ChooseCompanyDialog does.
 */
package com.quanotra.longto.robot.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.common.adapter.CompanyHolder;
import com.quanotra.longto.robot.R;
import com.quanotra.longto.robot.login.model.CompanyBean;

import login.company.CompanyClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyAdapter extends RecyclerView.Adapter<CompanyHolder> {
    public final Context context;
    public OnCompanySelectedListener onCompanySelectedListener;
    public ArrayList<CompanyBean> companies;

    public CompanyAdapter(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        context = mContext;
        companies = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    @Override
    public void onBindViewHolder(CompanyHolder companyHolder, int companyPos) {
        Intrinsics.checkNotNullParameter(companyHolder, "holder");
        // Binding is skipped when the position lies past the end of the list, and the row keeps
        // whatever it showed before.
        if (companies.size() > companyPos) {
            String rawName = companies.get(companyPos).getCompanyName();
            String companyLab;
            // A null or empty name or id becomes an empty string, so the text view and the click
            // listener never receive null.
            if (TextUtils.isEmpty(rawName)) {
                companyLab = "";
            } else {
                companyLab = rawName;
            }

            String rawId = companies.get(companyPos).getCompanyId();
            String companyId;
            if (TextUtils.isEmpty(rawId)) {
                companyId = "";
            } else {
                companyId = rawId;
            }

            TextView companyView = companyHolder.companyView;
            if (companyView != null) {
                companyView.setText(companyLab);
            }

            // the last item hides its divider
            View divider = companyHolder.divider;
            if (divider != null) {
                // With 3 companies, positions 0 and 1 show the divider and position 2 gets
                // INVISIBLE, which still keeps its space in the layout.
                divider.setVisibility((companyPos + 1) == companies.size() ? View.INVISIBLE : View.VISIBLE);
            }

            // The listener is set again on every bind, so a recycled row reports its current
            // position and id rather than those of an earlier row.
            companyHolder.itemView.setOnClickListener(new CompanyClickListener(this, companyPos, companyId));
        }
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_choose_company, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CompanyHolder(inflate);
    }

    public interface OnCompanySelectedListener {
        void onCompanySelected(int companyPos, String companyId);
    }
}
