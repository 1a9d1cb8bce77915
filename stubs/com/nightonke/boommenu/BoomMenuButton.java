// Stand-in for the BoomMenu library (com.nightonke.boommenu), which no registry here serves.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

/** A button that, tapped, opens its ham buttons as a vertical list over the screen, in the order added. */
public class BoomMenuButton extends Button {
    private final List<HamButton.Builder> builders = new ArrayList<>();

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boom();
            }
        });
    }

    // The ham list is the only layout this stand-in has, whatever the count of buttons.
    public void setButtonEnum(ButtonEnum buttonEnum) {
    }

    /**
     * Ignored in this stub, unlike BoomMenu, which lays out the pieces drawn on the button by this
     * value.
     */
    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
    }

    /**
     * Ignored in this stub, unlike BoomMenu, which places the booming buttons on screen by this
     * value.
     */
    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    private void boom() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builders.size(); i++) {
            final HamButton.Builder builder = builders.get(i);
            final int index = i;
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(16, 16, 16, 16);
            ImageView image = new ImageView(getContext());
            image.setImageResource(builder.normalImageRes);
            row.addView(image);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(16, 0, 0, 0);
            TextView text = new TextView(getContext());
            text.setText(builder.normalTextRes);
            text.setTextSize(18);
            texts.addView(text);
            TextView subText = new TextView(getContext());
            subText.setText(builder.subNormalTextRes);
            texts.addView(subText);
            row.addView(texts);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (builder.listener != null) {
                        builder.listener.onBoomButtonClick(index);
                    }
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        dialog.setContentView(scroll);
        dialog.show();
    }
}
