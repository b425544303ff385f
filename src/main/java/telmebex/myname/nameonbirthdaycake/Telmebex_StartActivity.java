/*
 * Start screen whose one button opens the frame grid; it is not finished, so Back from the grid
 * returns here.
 */
package telmebex.myname.nameonbirthdaycake;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nomhmd.jalalapp.R;

public class Telmebex_StartActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btn_start).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        startActivity(new Intent(this, Telmebex_GreetingsGridAcivity.class));
    }
}
