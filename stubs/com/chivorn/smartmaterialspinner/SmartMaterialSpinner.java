// Stand-in for SmartMaterialSpinner (com.github.Chivorns, JitPack only): a plain Spinner.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

public class SmartMaterialSpinner extends Spinner {
    public SmartMaterialSpinner(Context context) {
        super(context);
        // Spinner's automatic first selection reaches the wrapper here and is dropped while
        // nothing is chosen.
        super.setOnItemSelectedListener(selectionListener);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(selectionListener);
    }

    // Like the real spinner, nothing counts as chosen until the user picks an item or the code
    // selects one: the plain Spinner's automatic first selection is not reported.
    private boolean chosen;
    private OnItemSelectedListener listener;

    // Like the real spinner, its own listener is registered from the start, so a selection made
    // before the app sets its listener is still reported to it once layout runs.
    private final OnItemSelectedListener selectionListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
            if (chosen && listener != null) {
                listener.onItemSelected(parent, view, position, id);
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> parent) {
            if (listener != null) {
                listener.onNothingSelected(parent);
            }
        }
    };

    @Override
    public boolean performClick() {
        chosen = true;
        return super.performClick();
    }

    @Override
    public void setSelection(int position) {
        chosen = true;
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        chosen = true;
        super.setSelection(position, animate);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItem(List items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }
}
