package com.quanotra.longto.patrol;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quanotra.longto.testing.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import app.user.UserSession;

/** Signs the demo user into company c1 at the stand-in and drives screens as a user would. */
final class PatrolTestSupport {
    static final long WAIT = 10_000;

    private PatrolTestSupport() {
    }

    static void signIn() throws Exception {
        StandIn.start();
        UserSession.INSTANCE.token = StandIn.call("POST", "sys/userInfo/login/anon",
                "{\"userAccount\":\"demo@longto.test\",\"userPwd\":\"Demo1234\",\"companyId\":\"c1\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Starts the activity the app last asked for, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next() throws Exception {
        StandIn.await(() -> false, 50);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.await(() -> false, 50);
        return activity;
    }

    /** Lays the list out on a phone-sized screen and returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

}
