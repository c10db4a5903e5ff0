/*
 * Shows the children linked to the logged-in user. onCreate binds the views and, when online, asks
 * CommonAsyncTask for the child details of the stored user id. getResponse puts the returned
 * children into SelectChildrenAdapter, or shows the no-data text when there are none.
 */
package com.tech.individualnoconsent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tech.individualnoconsent.R;
import com.tech.individualnoconsent.adapter.SelectChildrenAdapter;
import com.tech.individualnoconsent.interfaces.ApiResponse;
import com.tech.individualnoconsent.model.StudentDetailModel;
import com.tech.individualnoconsent.util.CommonAsyncTask;
import com.tech.individualnoconsent.util.ConnectionDetector;
import com.tech.individualnoconsent.util.SharePreferenceClass;

import java.util.ArrayList;

public class SelectChildrenActivity extends AppCompatActivity implements ApiResponse {


    SharePreferenceClass pref;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.recylerviewChindran)
    RecyclerView recylerviewChildren;

    /**
     * Initialised empty in onCreate, so the size check in getResponse still works when the
     * response carries no child list.
     */
    ArrayList<StudentDetailModel.ChildDetail> childranList;
    @BindView(R.id.ivSchoolLogo)
    ImageView ivSchoolLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_chindran);
        ButterKnife.bind(this);
        pref = new SharePreferenceClass(SelectChildrenActivity.this);
        childranList = new ArrayList<>();
        // Runs after binding and list creation, so getResponse finds both ready.
        getChildren();
    }

    private void getChildren() {
        if (ConnectionDetector.isConnectingToInternet(SelectChildrenActivity.this)) {
            CommonAsyncTask task = new CommonAsyncTask(this);
            // The user id passes through String.valueOf before it is sent. The "other" tag is not
            // checked in getResponse.
            task.getChildDetail(String.valueOf(pref.getUserId()), "other");
        } else {
            Toast.makeText(SelectChildrenActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a response code of "1", compared ignoring case, fills the list. Any other code shows
     * the server message in a toast and changes no view.
     */
    @Override
    public void getResponse(Object response, Object serviceName) {
        StudentDetailModel model = (StudentDetailModel) response;
        if (model.getResponse().equalsIgnoreCase("1")) {
            // A null child list keeps the previous list, which is empty on the first response.
            if(model.getParent_childs() != null){
                childranList = model.getParent_childs();
            }
            // When the list has entries, a fresh layout manager and adapter are set and the list
            // is shown. When it is empty, the no-data text is shown instead.
            if (childranList.size() != 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(SelectChildrenActivity.this);
                recylerviewChildren.setLayoutManager(layoutManager);
                recylerviewChildren.setItemAnimator(new DefaultItemAnimator());
                SelectChildrenAdapter adapter = new SelectChildrenAdapter(SelectChildrenActivity.this, childranList);
                recylerviewChildren.setAdapter(adapter);
                recylerviewChildren.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.GONE);
            } else {
                recylerviewChildren.setVisibility(View.GONE);
                tvNodata.setVisibility(View.VISIBLE);
            }
        }else {
            Toast.makeText(SelectChildrenActivity.this,model.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

}
