/*
 * Shows a remitter's beneficiaries in a RecyclerView, one item_recyclerview row each with name,
 * mobile, account, IFSC and a Verify label, and handles each row's transfer and delete buttons.
 * Transfer opens DmrTransferAmount in frameDmr with the beneficiary's details as arguments. Delete
 * is a two-step server exchange: callApiDelete sends benidel, a TXN reply opens the OTP dialog,
 * and the entered code goes out through callApisubmitOtp as benidelvel, after which a TXN reply
 * puts a new DMRProfile in frameDmr. Both requests run GetResponce on their own thread, share one
 * progress dialog and report failures through showFailure.
 */
package com.WelviFen.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.WelviFen.Beans.BenDetailsBean;
import com.WelviFen.Fragments.DMRProfile;
import com.WelviFen.Fragments.DmrTransferAmount;
import com.WelviFen.R;
import com.WelviFen.Utills.ApiConstants;
import com.WelviFen.Utills.CommonUtils;
import com.WelviFen.Utills.GetResponce;
import com.WelviFen.Utills.GoogleProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class BeniDetailAdapter extends RecyclerView.Adapter<BeniDetailAdapter.ViewHolder> {
    Context mContext;
    List<BenDetailsBean> data;
    /**
     * wm and LoginIp are refilled at the start of each request, so they hold the Wi-Fi address
     * sent last; mCode is sent as mcode with every request.
     */
    private WifiManager wm;
    private String LoginIp, mCode;
    BeniDetailAdapter beniDetailAdapter;
    DMRProfile dmrProfileFrg;
    /**
     * Holds the OTP dialog shown last, so the success handler in callApisubmitOtp can dismiss it
     * from the UI thread.
     */
    Dialog dialog;
    /**
     * One progress dialog serves both requests: it is shown on the calling thread before the
     * worker starts, and it is dismissed when a reply arrives or in showFailure.
     */
    private GoogleProgressDialog progressDialog;
    private Activity activity;

    /**
     * activity must be the host whose FragmentManager owns R.id.frameDmr, because both the
     * transfer click and a confirmed delete replace that container. mContext supplies system
     * services, toasts and the progress dialog.
     */
    public BeniDetailAdapter(Context mContext, Activity activity, DMRProfile dmrProfile, String mCode, List<BenDetailsBean> data) {
        this.mContext = mContext;
        this.data = data;
        this.activity = activity;
        this.mCode = mCode;
        this.dmrProfileFrg = dmrProfile;
        progressDialog = new GoogleProgressDialog(mContext);
        beniDetailAdapter = new BeniDetailAdapter();
    }

    public BeniDetailAdapter() {

    }

    @Override
    public BeniDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BeniDetailAdapter.ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getName());
        holder.mobile.setText(data.get(position).getMobile());
        holder.accnt_nmbr.setText(data.get(position).getAccnt_nmber());
        holder.ifsc.setText(data.get(position).getIfsc_code());
        // getVerification_status must not be null, because compareTo is called on it. Only the
        // exact string "1" clears the label, so "0", "2" or "" all show Verify.
        if (data.get(position).getVerification_status().compareTo("1")!=0){
            holder.verfi.setText("Verify");
        }else {
            holder.verfi.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

   /**
    * Binds one beneficiary row and handles both of its buttons in one onClick, which switches on
    * the id of the clicked view.
    */
   public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView name;
        public TextView mobile;
        public TextView accnt_nmbr;
        public TextView ifsc;
        public ImageView btn_del;
        public TextView verfi;
        public Button btn_transfer;


        public ViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mobile = view.findViewById(R.id.mobile);
            accnt_nmbr = view.findViewById(R.id.accnt_nmnbr);
            ifsc = view.findViewById(R.id.ifsc_code);
            verfi = view.findViewById(R.id.verify_status);
            btn_del = view.findViewById(R.id.img_delete);
            btn_transfer = view.findViewById(R.id.btn_transfer);
            btn_del.setOnClickListener(this);
            btn_transfer.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.btn_transfer:
                    // The position is read at click time, so the click reaches the item currently
                    // at that row after inserts or removals. While an update is pending it is
                    // RecyclerView.NO_POSITION (-1), and onClick ignores the click.
                    int pos = getAdapterPosition();
                    // The transfer screen receives the beneficiary's details as string arguments
                    // under fixed keys such as beniId and ifscCode. addToBackStack(null) lets Back
                    // return to this list.
                    DmrTransferAmount dmrTransferAmount = new DmrTransferAmount();
                    Bundle bundle = new Bundle();
                    bundle.putString("beniId", data.get(pos).getId());
                    bundle.putString("remitId", data.get(pos).getRemitid());
                    bundle.putString("bankName", data.get(pos).getBankname());
                    bundle.putString("name", data.get(pos).getName());
                    bundle.putString("accntNmbr", data.get(pos).getAccnt_nmber());
                    bundle.putString("ifscCode", data.get(pos).getIfsc_code());
                    bundle.putString("beniMob",data.get(pos).getMobile());
                    dmrTransferAmount.setArguments(bundle);
                    activity.getFragmentManager().beginTransaction().replace(R.id.frameDmr,dmrTransferAmount).addToBackStack(null).commit();
                    break;

                case R.id.img_delete:
                    // Deleting takes two steps: this call asks the server to start the delete, and
                    // only a TXN reply opens the OTP dialog that confirms it.
                    int posi = getAdapterPosition();
                    callApiDelete(data.get(posi).getId(),data.get(posi).getRemitid(),data.get(posi).getVerification_status());
                    break;
            }
        }
    }

    /**
     * Sends the benidel request on a new thread. A TXN statuscode opens the OTP dialog for the
     * same beneficiary and remitter ids, and any other statuscode toasts the reply's status text.
     */
    private void callApiDelete(final String id,final String remitid,String verification_status ) {
        progressDialog.show();
        final ArrayList<String> key = new ArrayList<String>();
        final ArrayList<String> data = new ArrayList<String>();
        // The login IP is the IPv4 address of the Wi-Fi connection, turned into dotted text by
        // Formatter.formatIpAddress.
        wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        LoginIp = android.text.format.Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        // data and key are parallel lists filled in the same order, so the value at each index
        // belongs to the key at that index; for example, index 1 pairs OPERATIONNAME with benidel.
        // A new field must go into both lists at the same position.
        data.add(ApiConstants.BaseUrl);
        data.add("benidel");
        data.add(mCode);
        data.add(ApiConstants.deviceid);
        data.add(LoginIp);
        data.add(id);
        data.add(remitid);

        key.add("url");
        key.add("OPERATIONNAME");
        key.add("mcode");
        key.add("deviceid");
        key.add("loginip");
        key.add("beniid");
        key.add("remitid");


        Thread mThred = new Thread() {
            @Override
            public void run() {
                GetResponce getResponce = new GetResponce(mContext, key, data);
                try {
                    // execute().get() blocks the worker thread until GetResponce finishes, which
                    // is why this call runs off the UI thread. A null result makes toString throw,
                    // and the generic catch handles that.
                    String object = getResponce.execute().get().toString();
                    Log.d("response", object);
                    // The progress dialog closes as soon as a response arrives, before parsing. If
                    // get() throws, showFailure closes it.
                    progressDialog.dismiss();
                    final String opTukey = "benidel";
                    JSONObject obj = new JSONObject(object);
                    // The reply must hold an object named after the operation. If it is missing,
                    // getJSONObject throws and the generic catch reports the failure.
                    final JSONObject obj_inner = obj.getJSONObject(opTukey);
                    // Only the exact statuscode TXN counts as success. A missing statuscode makes
                    // optString return an empty string, which takes the failure branch.
                    if (obj_inner.optString("statuscode").compareTo("TXN") == 0) {
                        // UI work is posted through runOnUiThread because this code runs on the
                        // worker thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showOtpDialog(mContext,id,remitid);
                            }
                        });

                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // obj_inner is final so the Runnable can read it; the toast shows
                                // the server's own status message.
                                Toast.makeText(mContext, obj_inner.optString("status"), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    // The first two catches cover failures of get(). JSON parse errors and a reply
                    // without the benidel object reach the last catch, which also logs the stack
                    // trace.
                    showFailure("InterruptedException");
                } catch (ExecutionException e) {
                    showFailure("ExecutionException");
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("Request failed");
                }
            }
        };
        mThred.start();

    }

    /**
     * Closes the progress dialog and toasts msg on the UI thread; the request threads call it.
     */
    private void showFailure(final String msg) {
        progressDialog.dismiss();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a non-cancelable OTP dialog that confirms the delete of benid. context must be an
     * Activity, because it is cast to reach its window and set the soft-input mode. Submit rejects
     * an empty code, and otherwise closes the dialog and sends the code with callApisubmitOtp. The
     * close and cancel buttons only close the dialog.
     */
    private void showOtpDialog(Context context, final String benid, final String remitid) {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches don't close the dialog; only the close button, the
        // cancel button or a non-empty submit do.
        dialog.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_otp, null, false);
        final EditText otp_edit = view.findViewById(R.id.edittext_otp);
        // LengthFilter stops typing at six characters. Shorter codes are still sent, because
        // submit rejects only empty text.
        otp_edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        Button btnSubmitOtp = view.findViewById(R.id.btn_submitOtp);
        Button btnCancelOtp = view.findViewById(R.id.btn_cancelOtp);
        TextView btnResendOtp = view.findViewById(R.id.btn_resendOtp);
        btnResendOtp.setVisibility(View.GONE);
        ImageView close_btn = view.findViewById(R.id.close);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnCancelOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        btnSubmitOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(otp_edit.getText().toString())) {
                    Toast.makeText(mContext, "please enter otp", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.cancel();
                    callApisubmitOtp(benid, remitid, otp_edit.getText().toString());
                }
            }
        });

        btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The soft-input mode set just above on the host window shows the keyboard and resizes the
        // layout while the OTP is typed.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Sends benidelvel with the typed OTP on a worker thread, like callApiDelete, and reads the
     * reply from the benidelvel object. On TXN it hides the keyboard and replaces frameDmr with a
     * new DMRProfile; any other statuscode toasts the status text.
     */
    private void callApisubmitOtp(final String benid, final String remitid, String otpEdit) {
        progressDialog.show();
        final ArrayList<String> key = new ArrayList<String>();
        final ArrayList<String> data = new ArrayList<String>();
        wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        LoginIp = android.text.format.Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        data.add(ApiConstants.BaseUrl);
        data.add("benidelvel");
        data.add(mCode);
        data.add(ApiConstants.deviceid);
        data.add(LoginIp);
        data.add(benid);
        data.add(remitid);
        // The OTP is the eighth entry in data and matches the key otp at index 7.
        data.add(otpEdit);


        key.add("url");
        key.add("OPERATIONNAME");
        key.add("mcode");
        key.add("deviceid");
        key.add("loginip");
        key.add("beniid");
        key.add("remitid");
        key.add("otp");


        Thread mThred = new Thread() {
            @Override
            public void run() {
                GetResponce getResponce = new GetResponce(mContext, key, data);
                try {
                    String object = getResponce.execute().get().toString();
                    // Here the progress dialog is dismissed before logging. Parsing then reads the
                    // benidelvel object, and a reply without that object throws into the generic
                    // catch.
                    progressDialog.dismiss();
                    Log.d("response", object);
                    final String opTukey = "benidelvel";
                    JSONObject obj = new JSONObject(object);
                    final JSONObject obj_inner = obj.getJSONObject(opTukey);
                    if (obj_inner.optString("statuscode").compareTo("TXN") == 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.hideSoftKeyboard(activity);
                                dialog.dismiss();
                                // Unlike the transfer screen, this replace is not added to the
                                // back stack, so Back does not return to the old profile.
                                activity.getFragmentManager().beginTransaction().replace(R.id.frameDmr, new DMRProfile()).commit();

                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, obj_inner.optString("status"), Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    showFailure("InterruptedException");
                } catch (ExecutionException e) {
                    showFailure("ExecutionException");
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure("Request failed");
                }
            }
        };
        mThred.start();


    }

}
