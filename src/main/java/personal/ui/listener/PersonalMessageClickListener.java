/*
 * Opens the personal-message screen through ARouter when the bound view is clicked, passing the
 * fragment's currentUser as the user_info parcelable. The value is read at click time, so any
 * updates made to currentUser before the click are included.
 */
package personal.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quanotra.longto.robot.personal.ui.PersonalCenterFragment;

public final class PersonalMessageClickListener implements View.OnClickListener {

    @NonNull
    public final PersonalCenterFragment fragment;

    public PersonalMessageClickListener(@NonNull PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ARouter.getInstance()
                .build("/personal/PersonalMessageActivity")
                .withParcelable("user_info", fragment.currentUser)
                .navigation();
    }
}
