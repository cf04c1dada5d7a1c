/*
 * Dialog that shows one message and closes when its accept text is tapped. newInstance stores the
 * text in the fragment arguments under "message". onCreateView inflates the layout and finds both
 * text views. onActivityCreated runs after that, fills in the text and attaches the click
 * listener.
 */
package com.victor.survey.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.victor.survey.R;

public class GenericMessageDialog extends DialogFragment implements View.OnClickListener {

    View rootView;
    TextView txtMessage,txtAccept;

    /**
     * Metodo constructor del dialogo
     * @param message que se muestra
     * @return
     */
    public GenericMessageDialog newInstance(String message){

        // newInstance builds and returns a separate dialog, so the instance it is called on is not
        // the one that gets shown.
        GenericMessageDialog genericMessageDialog = new GenericMessageDialog();

        Bundle args = new Bundle();
        args.putString("message", message);

        genericMessageDialog.setArguments(args);

        return genericMessageDialog;

    }

    /**
     * Obtenemos el View del layout del dialogo
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This is requested before the dialog's content view is set, because a window feature
        // cannot be added after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_fragment_generic_message,container,false);

        txtMessage = rootView.findViewById(R.id.textView1);
        txtAccept = rootView.findViewById(R.id.textView2);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only dialogs built by newInstance carry this argument.
        txtMessage.setText(getArguments().getString("message"));

        txtAccept.setOnClickListener(this);

    }

    /**
     * Metodo que escucha a las views del layout
     * @param v
     */
    @Override
    public void onClick(View v) {

        if(v == txtAccept){
            dismiss();
        }

    }


}
