/*
 * Shows the transaction status text passed in the "transStatus" intent extra in a single text
 * view.
 */
package in.lanrorix.app.paymentsccavenue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.lanrorix.app.R;

public class StatusActivity extends AppCompatActivity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_cc);
        Intent mainIntent = getIntent();
        TextView textview = (TextView) findViewById(R.id.textView1);
        System.out.println("transStatus"+mainIntent);

        System.out.println("transStatus"+mainIntent.getStringExtra("transStatus"));
        // A missing extra gives null, and the text view then shows empty text.
        textview.setText(mainIntent.getStringExtra("transStatus"));
    }

    /**
     * Prefixes "Toast: " to the message and shows it for the long duration.
     */
    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }
}
