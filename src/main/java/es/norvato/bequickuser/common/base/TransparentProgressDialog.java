package es.norvato.bequickuser.common.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import es.norvato.bequickuser.R;

/**
 * Progress dialog without a frame: only the given image over the dimmed screen. It can't be
 * cancelled by the user.
 */
public class TransparentProgressDialog extends Dialog {

    public TransparentProgressDialog(Context context, int resourceIdOfImage) {
        super(context, R.style.TransparentProgressDialog);
        setCancelable(false);
        setTitle(null);
        ImageView image = new ImageView(context);
        image.setImageResource(resourceIdOfImage);
        addContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
