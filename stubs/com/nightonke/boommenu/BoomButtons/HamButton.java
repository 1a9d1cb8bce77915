// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry here serves.
package com.nightonke.boommenu.BoomButtons;

/** A ham button: a wide row with an image, a text and a sub-text. */
public class HamButton {
    /**
     * This stub has only these four settings; BoomMenu's builder also sets colours, string texts
     * and more.
     */
    public static class Builder {
        public OnBMClickListener listener;
        public int normalImageRes, normalTextRes, subNormalTextRes;

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder normalImageRes(int res) {
            normalImageRes = res;
            return this;
        }

        public Builder normalTextRes(int res) {
            normalTextRes = res;
            return this;
        }

        public Builder subNormalTextRes(int res) {
            subNormalTextRes = res;
            return this;
        }
    }
}
