/*
 * Builds the home grid of service tiles, each showing an icon and a name taken from two parallel
 * arrays at the same index. On every bind the adapter reads the member id and Msrno from the
 * LoginPrefs preferences, packs them into a JSON object and attaches a click handler. A click runs
 * a KYC status check with that JSON. Only when Demo's status field then reads "true", ignoring
 * case, does it open the screen chosen by the tile's position.
 */
package com.WelviFen.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.WelviFen.Activity.Mobile;
import com.WelviFen.Activity.Recharge;
import com.WelviFen.Demo;
import com.WelviFen.R;
import com.google.gson.JsonObject;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
    /**
     * The item count comes from this array, so the icon array must hold at least as many entries
     * or binding throws.
     */
    String[] serviceNameList;
    Bitmap[] serviceIconList;
    Demo demo = null;
    private Activity activity;
    private String msr;
    private String memberid;
    private String MemberTypeID;
    private String devip;
    private String mcode;
    private String user_id;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    JsonObject jsonObject;

    public HomeAdapter(Activity fragmentActivity, String[] serviceNameList, Bitmap[] serviceIconList) {
        this.activity = fragmentActivity;
        this.serviceNameList = serviceNameList;
        this.serviceIconList = serviceIconList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Position indexes both arrays directly, so the name and icon at the same index must
        // belong to the same service.
        holder.ivLogo.setImageBitmap(serviceIconList[position]);
        holder.serviceName.setText(serviceNameList[position]);

        // Preferences are re-read on each bind; a missing Memberid or Msrno becomes an empty
        // string, which still goes into the JSON.
        sharedPreferences = activity.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE);
        memberid = sharedPreferences.getString("Memberid", "");
        msr = sharedPreferences.getString("Msrno", "");

        // The JSON and the Demo instance are stored in adapter fields, not per holder, so each
        // bind replaces them and a click uses whatever was bound last. Both come from the same
        // preferences, so the payload only differs if those changed in between.
        jsonObject = new JsonObject();
        jsonObject.addProperty("memberid", memberid);
        jsonObject.addProperty("msrno", msr);

        // The anonymous subclass only forwards both overrides to Demo, so it behaves as a plain
        // Demo.
        demo = new Demo() {
            @Override
            public void showDialog(Context mcon) {
                super.showDialog(mcon);
            }

            @Override
            public String executeVideoKYCStatusCheck(Activity activity, String url, String jsonobj) {
                return super.executeVideoKYCStatusCheck(activity, url, jsonobj);
            }
        };
        // Tile 0 opens Mobile. Tiles 1 to 5 open Recharge with the extra mobile set to gas, data,
        // dth, bbps and landline in that order. Any later position does nothing on click.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {
                    // Concatenating with an empty string passes the JSON as its string form. The
                    // returned value is ignored, and the outcome is read from demo.status instead.
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Mobile.class);
                        activity.startActivity(intent);
                    }
                } else if (position == 1) {
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Recharge.class);
                        intent.putExtra("mobile", "gas");
                        activity.startActivity(intent);
                    }
                } else if (position == 2) {
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Recharge.class);
                        intent.putExtra("mobile", "data");
                        activity.startActivity(intent);
                    }
                } else if (position == 3) {
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Recharge.class);
                        intent.putExtra("mobile", "dth");
                        activity.startActivity(intent);
                    }
                } else if (position == 4) {
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Recharge.class);
                        intent.putExtra("mobile", "bbps");
                        activity.startActivity(intent);
                    }
                } else if (position == 5) {
                    demo.executeVideoKYCStatusCheck(activity, "https://kyc.service.example/KycApi/CentralKYC.aspx/CheckStatus", jsonObject + "");
                    if (demo.status.equalsIgnoreCase("true")) {
                        Intent intent = new Intent(activity, Recharge.class);
                        intent.putExtra("mobile", "landline");
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return serviceNameList.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.txt)
        TextView serviceName;
        @BindView(R.id.card_view)
        CardView cardView;

        /**
         * ButterKnife fills the three annotated fields from the row view here, through the
         * HomeAdapter$MyViewHolder_ViewBinding class.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
