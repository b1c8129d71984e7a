/*
 * Fills a three-column grid with the list from getAllShuffledImages through AdsItem5Adapter, and
 * flags devices below API 18 in a static field.
 */
package app.ralrovel.frames;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import pf.ralrovel.frames.adapters.AdsItem5Adapter;
import pf.ralrovel.frames.database.PersonsDbHelper;

public class MoreAppsActivity extends AppCompatActivity {
    PersonsDbHelper appRepository;
    /**
     * Set true on API levels below 18 and never reset in this class, so once set it stays true for
     * the rest of the process.
     */
    public static boolean isLegacyDevice = false;


    GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
        if (Build.VERSION.SDK_INT < 18) {
            isLegacyDevice = true;
        }

        appRepository = new PersonsDbHelper(this);
        List itemList = appRepository.getAllShuffledImages();
        layoutManager =
                new GridLayoutManager(this, 3);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view1234);
        // The grid's size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when they change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        AdsItem5Adapter adsItemAdapter = new AdsItem5Adapter(this, itemList);
        recyclerView.setAdapter(adsItemAdapter);
    }
}
