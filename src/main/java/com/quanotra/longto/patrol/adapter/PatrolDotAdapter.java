/*
 * A plain RecyclerView adapter that shows each pose in dots with a name and a type icon, and every
 * row uses the same layout. PatrolDotHolder looks up the icon and name views once per holder.
 * Binding fills those views and attaches a PatrolDotClickListener that carries this adapter, the
 * shown name and the pose. The dots list is public and can be replaced, but nothing here notifies
 * the view of changes.
 */
package com.quanotra.longto.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotra.longto.map.bean.PoseBean;
import com.quanotra.longto.patrol.R;
import patrol.listener.PatrolDotClickListener;

import java.util.ArrayList;

@SuppressWarnings({"NullableProblems", "unchecked"})
public final class PatrolDotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public interface OnDotClickListener {
		void onDotClick(String name, PoseBean pose);
	}
	
	public OnDotClickListener listener;
	
	public final Context context;
	public ArrayList<PoseBean> dots;
	
	public PatrolDotAdapter(Context mContext) {
		context = mContext;
		dots = new ArrayList<>();
	}
	
	@Override
	public int getItemCount() {
		return dots.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_charge_dot, parent, false);
		return new PatrolDotHolder(view);
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder mHolder, int position) {
		PatrolDotHolder holder = (PatrolDotHolder) mHolder;
		
		// A position past the end returns without touching the holder, leaving its previous
		// contents.
		if (dots.size() <= position) return;
		PoseBean point = dots.get(position);
		String name = point.getName();
		// A null or empty name becomes "", so the text view and the click listener both get a
		// non-null string.
		if (TextUtils.isEmpty(name)) name = "";
		holder.nameView.setText(name);
		int res;
		// Type 1 is green and 3 is red; 2 and every other value fall to blue.
		switch (point.getType()) {
			case 1:
				res = R.mipmap.icon_arrow_green;
				break;
			case 3:
				res = R.mipmap.icon_arrow_red;
				break;
			default:
				res = R.mipmap.icon_arrow_blue;
				break;
		}
		holder.iconView.setImageResource(res);
		holder.rootView.setOnClickListener(new PatrolDotClickListener(this, name, point));
	}
	
	public final class PatrolDotHolder extends RecyclerView.ViewHolder {
		
		public View rootView;
		public ImageView iconView;
		public TextView nameView;
		
		public PatrolDotHolder(View rootView) {
			super(rootView);
			this.rootView = rootView;
			iconView = rootView.findViewById(R.id.icon);
			nameView = this.rootView.findViewById(R.id.company);
		}
	}
}
