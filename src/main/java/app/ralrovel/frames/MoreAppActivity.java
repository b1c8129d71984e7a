/*
 * Shows three recycler grids of items from PersonsDbHelper plus three text buttons. onCreate puts
 * getRandomSixImages into a three-column grid, getRandomFourImages into a four-column grid and
 * getRandomTenImages into a single column, each with its own adapter. It then gives this activity
 * to the listener of each button. rateApp opens the app's store page, and the static instance lets
 * other code reach the activity.
 */
package app.ralrovel.frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import pf.ralrovel.frames.adapters.AdsItem1Adapter;
import pf.ralrovel.frames.adapters.AdsItem3Adapter;
import pf.ralrovel.frames.adapters.AdsItemAdapter;
import pf.ralrovel.frames.database.PersonsDbHelper;

public class MoreAppActivity extends AppCompatActivity {
    public static MoreAppActivity instance = null;
    PersonsDbHelper appRepository;

    /**
     * Empty and without a call to super, so Back does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        instance = this;
        appRepository = new PersonsDbHelper(this);
        // The toast and log report sizes from two further calls, separate from the call whose list
        // is shown.
        Toast.makeText(getApplicationContext(), "" + appRepository.getRandomSixImages().size(), Toast.LENGTH_LONG).show();
        Log.d("ArreSize", String.valueOf(appRepository.getRandomSixImages().size()));


        List itemList = appRepository.getRandomSixImages();
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view1);
        // Fixed size tells RecyclerView that adapter changes never alter its own size, so it skips
        // a relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        AdsItemAdapter adsItemAdapter = new AdsItemAdapter(this, itemList);
        recyclerView.setAdapter(adsItemAdapter);

        List itemList1 = appRepository.getRandomFourImages();

        GridLayoutManager mLayoutManager1 = new GridLayoutManager(this, 4);

        RecyclerView recyclerView1 = (RecyclerView) findViewById(R.id.my_recycler_view2);
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(mLayoutManager1);
        AdsItem1Adapter adsItemAdapter1 = new AdsItem1Adapter(this, itemList1);
        recyclerView1.setAdapter(adsItemAdapter1);



        List itemList2 = appRepository.getRandomTenImages();

        GridLayoutManager mLayoutManager2 = new GridLayoutManager(this, 1);

        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.my_recycler_view3);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(mLayoutManager2);
        AdsItem3Adapter adsItemAdapter2 = new AdsItem3Adapter(this, itemList2);
        recyclerView2.setAdapter(adsItemAdapter2);

        TextView tvStartcreating = (TextView) findViewById(R.id.tvyes);
        TextView tvCloseApp= (TextView) findViewById(R.id.tvno);
        TextView tvRateus= (TextView) findViewById(R.id.tvrateus);
        // Each listener is built with this activity as its context.
        tvStartcreating.setOnClickListener(new CloseClickListener(MoreAppActivity.this));
        tvCloseApp.setOnClickListener(new HomeClickListener(MoreAppActivity.this));
        tvRateus.setOnClickListener(new MoreAppsClickListener2(MoreAppActivity.this));



    }
   final void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY drops the store screen once the user leaves it; NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task rather than on top of this one.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser instead
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName())));
        }
    }

    /**
     * Returns null until the first onCreate, then the most recently created instance.
     */
    public static MoreAppActivity getInstance() {
        return instance;
    }
}
