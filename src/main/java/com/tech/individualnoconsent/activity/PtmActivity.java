/*
 * Lists PTM entries for the current student session. onCreate binds the views, sets up the toolbar
 * and, when online, asks CommonAsyncTask for PTM data keyed by the stored session id. getResponse
 * takes the timeline list from PtmModel, reverses it in place and hands it to PtmAdapter, or shows
 * the no-data text when the list is null or empty. The adapter reports clicks back through
 * ClickListenerInterface: onItemClick opens a dialog with the entry's title and description, and
 * onItemClickReply downloads the entry's document. Both click handlers index studentPtmList, so
 * they rely on it being the same reversed list the adapter shows.
 */
package com.tech.individualnoconsent.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.adapter.PtmAdapter;
import com.tech.individualnoconsent.interfaces.ApiResponse;
import com.tech.individualnoconsent.interfaces.ClickListenerInterface;
import com.tech.individualnoconsent.model.PtmModel;
import com.tech.individualnoconsent.util.CommonAsyncTask;
import com.tech.individualnoconsent.util.ConnectionDetector;
import com.tech.individualnoconsent.util.DownloadFile;
import com.tech.individualnoconsent.util.SharePreferenceClass;
import com.tech.individualnoconsent.util.ShowDetailDialog;

import java.util.ArrayList;
import java.util.Collections;

public class PtmActivity extends AppCompatActivity implements ApiResponse, ClickListenerInterface {

    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.recyclerviewCommon)
    RecyclerView recyclerviewCommon;

    SharePreferenceClass prefs;
    /**
     * Starts empty and is replaced by the response's list. After the reversal, its positions match
     * the adapter's rows, and the click handlers depend on that.
     */
    ArrayList<PtmModel.Data.TimelineData> studentPtmList;
    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 23;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared layout providing tvNodata and recyclerviewCommon, which are bound by the next
        // line.
        setContentView(R.layout.activity_comman_recycle);
        ButterKnife.bind(this);
        prefs = new SharePreferenceClass(PtmActivity.this);
        studentPtmList = new ArrayList<>();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("PTM");
        getStudentPtm();
    }

    private void getStudentPtm() {
        if (ConnectionDetector.isConnectingToInternet(PtmActivity.this)) {
            CommonAsyncTask task = new CommonAsyncTask(PtmActivity.this);
            // The "nav_ptm" tag is passed along, but getResponse never checks it and casts every
            // response to PtmModel.
            task.getPtm(prefs.getStudentSessionId(), "nav_ptm");
        } else {
            Toast.makeText(PtmActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void getResponse(Object response, Object serviceName) {
        // Success is a response code of "1", compared ignoring case. Otherwise the server message
        // is shown in a toast and the views keep their current state.
        PtmModel model = (PtmModel) response;
        if (model.getResponse().equalsIgnoreCase("1")) {
            studentPtmList = model.getData().getTimelineList();
            if (studentPtmList != null && studentPtmList.size() != 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(PtmActivity.this);
                recyclerviewCommon.setLayoutManager(layoutManager);
                recyclerviewCommon.setItemAnimator(new DefaultItemAnimator());
                // Reverses the list in place, so the adapter and the click handlers see the same
                // order. For entries A, B and C from the server, the screen shows C, B, A, and
                // position 0 refers to C.
                Collections.reverse(studentPtmList);
                PtmAdapter adapter = new PtmAdapter(PtmActivity.this, studentPtmList, this);
                recyclerviewCommon.setAdapter(adapter);
                tvNodata.setVisibility(View.GONE);
                recyclerviewCommon.setVisibility(View.VISIBLE);
            } else {
                // A null or empty list shows the no-data text instead of the list.
                tvNodata.setVisibility(View.VISIBLE);
                recyclerviewCommon.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(PtmActivity.this, model.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow finishes the activity, and the superclass result is returned in
        // every case.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position is an adapter row index into the reversed studentPtmList.
     */
    @Override
    public void onItemClick(int position) {
        ShowDetailDialog showDetailDialog = new ShowDetailDialog();
        showDetailDialog.descriptionDialog(PtmActivity.this, studentPtmList.get(position).getTitle(), studentPtmList.get(position).getDescription());
    }

    @Override
    public void onItemClickReply(int position) {
      // Builds the download name from "ptm_", the student id, "_" and the start of the title. For
      // student id "42" and title "Annual Meeting" the name is "ptm_42_Annual M"; the title "Fee"
      // gives "ptm_42_Fee"; a null title keeps the length at 0 and gives "ptm_42_".
      String fileUrl = studentPtmList.get(position).getDocument();
        String type = "ptm";
        String unique_id = studentPtmList.get(position).getStudent_id();
        String ptmTitle = "" ;
        String fileName = type + "_" +unique_id;
        try {
            ptmTitle = studentPtmList.get(position).getTitle();
            int ptmTitleLength = 8;
            try {
                // file name gets at most the first 8 characters of the title
                ptmTitleLength = (ptmTitle != null) ? Math.min(ptmTitle.length(), ptmTitleLength) : 0;
                String shortName = "_"+((ptmTitle != null) ? ptmTitle.substring(0, ptmTitleLength) : "");
                fileName = fileName + shortName;
            } catch (Exception e){e.printStackTrace();}
            // Starts the download with the document URL, this activity, the built name and a true
            // flag. Any exception here, or from reading the list above, shows the generic error
            // toast.
            new DownloadFile(fileUrl,PtmActivity.this, fileName, true);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(PtmActivity.this, getString(R.string.somthing_wrong), Toast.LENGTH_SHORT).show();
        }
    }
}
