/*
 * Updates the fragment's page title from an observed count. A count of 0 shows the plain title;
 * any other value, including null, is formatted into titleWithCount. If the binding or its title
 * view is null, nothing happens.
 */
package notify.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.quanotra.longto.notify.databinding.FragmentNotifyMessageBinding;
import com.quanotra.longto.notify.ui.MessageNotifyFragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class PageTitleObserver<T> implements Observer {
    public final MessageNotifyFragment fragment;

    public PageTitleObserver(MessageNotifyFragment messageNotifyFragment) {
        this.fragment = messageNotifyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object num) {
        Integer num2 = (Integer) num;
        MessageNotifyFragment messageNotifyFragment = this.fragment;
        int i = MessageNotifyFragment.DEFAULT_VALUE;
        FragmentNotifyMessageBinding fragmentNotifyMessageBinding = messageNotifyFragment.binding;
        if (fragmentNotifyMessageBinding != null) {
            TextView textView = fragmentNotifyMessageBinding.pageTitle;
            if (textView != null) {
                // A null count skips this branch, so null is passed to format, and a %d or %s
                // placeholder prints "null".
                if (num2 != null && num2.intValue() == 0) {
                    textView.setText(this.fragment.title);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Example: with titleWithCount "Messages(%d)" and a count of 5, the title becomes
                // "Messages(5)". Formatting uses the default locale.
                String format = String.format(this.fragment.titleWithCount, Arrays.copyOf(new Object[]{num2}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                sb.append(format);
                textView.setText(sb.toString());
            }
        }
    }
}
