package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priridex.fabric.databinding.ProblemTokenBinding;
import com.priridex.fabric.reviews.Problem;
import com.tokenautocomplete.TokenCompleteTextView;

/**
 * The token field of the feedback form and the symptoms picker: each chosen problem is a
 * problem_token chip (name and a cross), and an ActionObject is the chip that invites the user to
 * add one ("Add problem", "Add more"), shown without the cross.
 */
public class ProblemCompletionView extends TokenCompleteTextView<Object> {

    public ProblemCompletionView(Context context) {
        super(context);
    }

    public ProblemCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProblemCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(Object object) {
        ProblemTokenBinding binding = ProblemTokenBinding.inflate(LayoutInflater.from(getContext()),
                (ViewGroup) getParent(), false);
        if (object instanceof ActionObject) {
            binding.problem.setText(((ActionObject) object).text);
            binding.ivProblemCross.setVisibility(View.GONE);
        } else if (object instanceof Problem) {
            binding.problem.setText(((Problem) object).getName());
            binding.ivProblemCross.setVisibility(View.VISIBLE);
        } else {
            binding.problem.setText(String.valueOf(object));
            binding.ivProblemCross.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Text typed and not picked from the suggestions becomes a problem of that name.
     */
    @Override
    protected Object defaultObject(String completionText) {
        Problem problem = new Problem();
        problem.probName = completionText;
        return problem;
    }

    /**
     * A chip that stands for an action rather than a chosen problem.
     */
    public static class ActionObject {
        public final String text;

        public ActionObject(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
