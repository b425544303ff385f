/*
 * Lets the user type names onto a downloaded frame. onCreate loads the frame's canvas.jpg from the
 * folder given in EXTRA_PATH, and the text layout at EXTRA_POSITION from
 * Telmebex_TextDimensions.models, then prefills the name fields from that layout. Done copies the
 * canvas and draws both names with the layout's size, colour, position and asset font. It then
 * puts the result in the static selectedImage and starts Telmebex_FinalGreetingPhoto, which reads
 * the picture from there. selectedImage must therefore be set before that screen is started.
 */
package telmebex.myname.nameonbirthdaycake;

import telmebex.myname.dimens.Telmebex_TextDimensions;
import telmebex.myname.model.Telmebex_TextModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.nomhmd.jalalapp.R;

public class Telmebex_GreetingPhotoActivity extends Activity implements View.OnClickListener {

    public static final String EXTRA_PATH = "path";
    public static final String EXTRA_POSITION = "position";

    /**
     * The frame with the names drawn on it, shown, saved and shared by Telmebex_FinalGreetingPhoto.
     */
    public static Bitmap selectedImage;

    Bitmap canvasBitmap;
    Telmebex_TextModel model;
    EditText etName1, etName2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting_photo);

        // EXTRA_PATH is a folder path with no trailing slash, such as files/frames/4; the grid
        // opens this screen only once that folder holds canvas.jpg.
        canvasBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_PATH) + "/canvas.jpg");
        ((ImageView) findViewById(R.id.iv_frame)).setImageBitmap(canvasBitmap);

        // The same construction comes before every read of the static models list in this code and
        // its tests.
        new Telmebex_TextDimensions();
        // The position matches the grid cell, so cell 3 (folder frames/4) uses entry 3; a missing
        // extra falls back to entry 0.
        model = Telmebex_TextDimensions.models.get(getIntent().getIntExtra(EXTRA_POSITION, 0));
        etName1 = findViewById(R.id.et_name1);
        etName2 = findViewById(R.id.et_name2);
        etName1.setText(model.Text1);
        etName2.setText(model.Text2);
        // Entries whose second text is "" have one name only.
        if (model.Text2.equals("")) {
            etName2.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // A mutable copy is drawn on, since Canvas needs a mutable bitmap; canvasBitmap stays
        // blank, so pressing Done again starts from the clean frame.
        Bitmap bmp = canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);
        drawText(canvas, etName1.getText().toString(), model.TextSize1, model.TextColor1, model.X1, model.Y1, model.FontPath1);
        // When the second field is hidden its text is "", which splits into one empty line and
        // draws nothing visible.
        drawText(canvas, etName2.getText().toString(), model.TextSize2, model.TextColor2, model.X2, model.Y2, model.FontPath2);
        selectedImage = bmp;
        startActivity(new Intent(this, Telmebex_FinalGreetingPhoto.class));
    }

    /**
     * Draws text at x, y of the canvas's pixels, one line for each "\n", keeping its spaces.
     */
    void drawText(Canvas canvas, String text, int size, String color, int x, int y, String fontPath)
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so layout
        // colours must be "#rrggbb"-style.
        paint.setColor(Color.parseColor(color));
        paint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        // For "Ali\n Jalal" this gives "Ali" and " Jalal"; trailing "\n"s are dropped by split,
        // and an empty text still yields one empty line.
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            // y is the baseline of the first line; with a font spacing of 60 px, line i sits at y
            // + 60 * i.
            canvas.drawText(lines[i], x, y + i * paint.getFontSpacing(), paint);
        }
    }
}
