/*
 * Click handler that opens one of five instruction documents in the in-app web view route, picking
 * the document by a fixed index. The five shared instances cover indexes 0 to 4, and
 * RobotInstructionsActivity attaches them to its rows. Each click builds an ARouter request to
 * "/common/WebViewActivity", puts the document address in the "web_url" extra and navigates.
 */
package com.quanotra.longto.device.settings.instruction;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class InstructionLinkClickListener implements View.OnClickListener {
    public static final InstructionLinkClickListener intro = new InstructionLinkClickListener(0);
    public static final InstructionLinkClickListener guide = new InstructionLinkClickListener(1);
    public static final InstructionLinkClickListener video = new InstructionLinkClickListener(2);
    public static final InstructionLinkClickListener maintenance = new InstructionLinkClickListener(3);
    public static final InstructionLinkClickListener problems = new InstructionLinkClickListener(4);
    /**
     * Set once at construction; only the values 0 through 4 lead to a page.
     */
    public final int index;

    public InstructionLinkClickListener(int value) {
        this.index = value;
    }

    @Override
    public final void onClick(View view) {
        // The nested checks act as a switch: 0 opens the introduction PDF, 1 the instructions
        // page, 2 the introduction page, 3 the routine maintenance page and 4 the Q&A page. For
        // example, index 3 fails the first three checks and navigates with the routine-maintenance
        // address.
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4) {
                            ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/Q&A.html").navigation();
                            return;
                        }
                        // An index outside 0 to 4 reaches this throw, which raises a
                        // NullPointerException out of onClick and opens no page.
                        throw null;
                    }
                    ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/routine-maintenance.html").navigation();
                    return;
                }
                ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/product-introduction.html").navigation();
                return;
            }
            ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/product-instructions.html").navigation();
            return;
        }
        ARouter.getInstance().build("/common/WebViewActivity").withString("web_url", "http://docs.example/guide/product-introduction.pdf").navigation();
    }
}
