/*
 * Lets the user view and change mail and push notification preferences held on a server. The
 * screen has two groups of views, a five-item mail group and a fifteen-item push group, each with
 * a master view. Selection is tracked with View.setSelected, and each child view is mirrored by a
 * boolean flag. On creation, UserProfileAsyncTask fetches the user's profile and sets both the
 * views and the flags from its Y/N fields. The toolbar menu item starts
 * MoreProfileUpdateAsyncTask, which turns the flags into a query string, sends it with the stored
 * token, and closes the screen when the server answers 200.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.ActivityMoreSettingAlarmBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both groups follow one pattern. A master click sets every child in its group to the master's new
 * state. A child click flips only that child, then selects the master again only when all children
 * in the group are selected.
 */
public class MoreSettingAlarmActivity extends BaseActivity {

    private static final String TAG = "Galrenix";
    /**
     * Toolbar looked up by id in onCreate; it becomes the support action bar and gets the
     * back-navigation handler.
     */
    private Toolbar moreSettingAlarmToolbar;
    /**
     * ch1 is the mail master and ch1_1 to ch1_5 are its children. ch2 is the push master and ch2_1
     * to ch2_12 are twelve of its children. The other three push children are read from binding
     * (ch2Added01 to ch2Added03) and have no field here.
     */
    private CheckBox ch1, ch1_1, ch1_2, ch1_3, ch1_4, ch1_5, ch2, ch2_1, ch2_2, ch2_3, ch2_4,
            ch2_5, ch2_6, ch2_7, ch2_8, ch2_9, ch2_10, ch2_11, ch2_12;
    /**
     * Each flag mirrors one child view: mail1..mail5 go with ch1_1..ch1_5, push1..push12 with
     * ch2_1..ch2_12, and push_added_01..03 with binding.ch2Added01..03. MoreProfileUpdateAsyncTask
     * builds its request only from these flags and never reads the views, so every handler that
     * changes a child's selection must set its flag in the same step.
     */
    private boolean mail1, mail2, mail3, mail4, mail5,
            push1, push2, push3, push4, push5, push6, push7, push8, push9, push10, push11, push12,push_added_01,push_added_02,push_added_03;
    /**
     * userSeq picks the profile to fetch in UserProfileAsyncTask; token goes with the edit request
     * in MoreProfileUpdateAsyncTask. Both are read once in onCreate.
     */
    private String token = "", userSeq = "";
    private CustomPreference customPreference;
    /**
     * Parsed profile rows, one HashMap per element of the server's array. The fetch handler reads
     * only index 0. A successful update replaces this list with the update response's rows.
     */
    private ArrayList<HashMap> returnList;
    /**
     * View binding for the layout; only the three extra push views are reached through it, the
     * rest via findViewById on the same inflated tree.
     */
    private ActivityMoreSettingAlarmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView with the binding root must come before the findViewById calls below,
        // because they search the current content view; with a different root they would return
        // null.
        binding = ActivityMoreSettingAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Identity values are taken from the shared preference singleton once; a change made
        // elsewhere while this screen is open is not seen here.
        customPreference = CustomPreference.getInstance();
        userSeq = customPreference.userSeq();
        token = customPreference.userToken();

        // Starts empty so the fetch handler's size check has a list to test. doInBackground then
        // replaces it with a fresh one.
        returnList = new ArrayList<>();

        moreSettingAlarmToolbar = findViewById(R.id.toolbar_more_setting_alarm);
        // The title is a fixed string literal rather than a string resource.
        moreSettingAlarmToolbar.setTitle("알림 설정 변경");
        moreSettingAlarmToolbar.setNavigationIcon(R.drawable.header_back);
        // Must run before setupActionBar, which reads getSupportActionBar and would get null
        // without this call.
        setSupportActionBar(moreSettingAlarmToolbar);

        // Mail group: ch1 is the master, ch1_1 to ch1_5 map to mail1 to mail5 and to the five
        // *_mail_yn keys.
        ch1 = findViewById(R.id.ch_more_setting_alarm_1);
        ch1_1 = findViewById(R.id.ch_more_setting_alarm_1_1);
        ch1_2 = findViewById(R.id.ch_more_setting_alarm_1_2);
        ch1_3 = findViewById(R.id.ch_more_setting_alarm_1_3);
        ch1_4 = findViewById(R.id.ch_more_setting_alarm_1_4);
        ch1_5 = findViewById(R.id.ch_more_setting_alarm_1_5);

        // Push group: ch2 is the master, ch2_1 to ch2_12 map to push1 to push12 in the key order
        // used by both tasks.
        ch2 = findViewById(R.id.ch_more_setting_alarm_2);
        ch2_1 = findViewById(R.id.ch_more_setting_alarm_2_1);
        ch2_2 = findViewById(R.id.ch_more_setting_alarm_2_2);
        ch2_3 = findViewById(R.id.ch_more_setting_alarm_2_3);
        ch2_4 = findViewById(R.id.ch_more_setting_alarm_2_4);
        ch2_5 = findViewById(R.id.ch_more_setting_alarm_2_5);
        ch2_6 = findViewById(R.id.ch_more_setting_alarm_2_6);
        ch2_7 = findViewById(R.id.ch_more_setting_alarm_2_7);
        ch2_8 = findViewById(R.id.ch_more_setting_alarm_2_8);
        ch2_9 = findViewById(R.id.ch_more_setting_alarm_2_9);
        ch2_10 = findViewById(R.id.ch_more_setting_alarm_2_10);
        ch2_11 = findViewById(R.id.ch_more_setting_alarm_2_11);
        ch2_12 = findViewById(R.id.ch_more_setting_alarm_2_12);

        // Mail master click. The branch depends on the master's own current state, so clicking a
        // selected master clears the whole group and clicking an unselected one selects it all,
        // whatever the children showed before. Example: ch1_2 selected and the rest not, master
        // unselected, click: all six views become selected and mail1..mail5 all become true.
        ch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing branch: the master and all five children go unselected and all five
                // mail flags go false together, so views and flags stay in step.
                if (ch1.isSelected()) {
                    ch1.setSelected(false);
                    ch1_1.setSelected(false);
                    ch1_2.setSelected(false);
                    ch1_3.setSelected(false);
                    ch1_4.setSelected(false);
                    ch1_5.setSelected(false);
                    mail1 = false;
                    mail2 = false;
                    mail3 = false;
                    mail4 = false;
                    mail5 = false;
                } else {
                    // Selecting branch: the exact mirror of the branch above, with every view
                    // selected and every flag true.
                    ch1.setSelected(true);
                    ch1_1.setSelected(true);
                    ch1_2.setSelected(true);
                    ch1_3.setSelected(true);
                    ch1_4.setSelected(true);
                    ch1_5.setSelected(true);
                    mail1 = true;
                    mail2 = true;
                    mail3 = true;
                    mail4 = true;
                    mail5 = true;
                }
            }
        });

        // First mail child. Its selected state is flipped and mail1 follows it. The master is then
        // recomputed from all five children. Example: children 1 to 4 selected and 5 not; clicking
        // ch1_5 selects it, the check finds all five selected, and ch1 becomes selected.
        ch1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch1_1.isSelected()) {
                    // Clearing the master here and again in the check below gives the same result,
                    // since one child is now unselected.
                    ch1.setSelected(false);
                    ch1_1.setSelected(false);
                    mail1 = false;
                } else {
                    ch1_1.setSelected(true);
                    mail1 = true;
                }

                // The master is derived only from the five children's selected states, never from
                // the flags.
                if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                    ch1.setSelected(true);
                } else {
                    ch1.setSelected(false);
                }
            }
        });

        // Same pattern for the second mail child and mail2.
        ch1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch1_2.isSelected()) {
                    ch1.setSelected(false);
                    ch1_2.setSelected(false);
                    mail2 = false;
                } else {
                    ch1_2.setSelected(true);
                    mail2 = true;
                }

                if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                    ch1.setSelected(true);
                } else {
                    ch1.setSelected(false);
                }
            }
        });

        // Same pattern for the third mail child and mail3.
        ch1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch1_3.isSelected()) {
                    ch1.setSelected(false);
                    ch1_3.setSelected(false);
                    mail3 = false;
                } else {
                    ch1_3.setSelected(true);
                    mail3 = true;
                }

                if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                    ch1.setSelected(true);
                } else {
                    ch1.setSelected(false);
                }
            }
        });

        // Same pattern for the fourth mail child and mail4.
        ch1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch1_4.isSelected()) {
                    ch1.setSelected(false);
                    ch1_4.setSelected(false);
                    mail4 = false;
                } else {
                    ch1_4.setSelected(true);
                    mail4 = true;
                }

                if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                    ch1.setSelected(true);
                } else {
                    ch1.setSelected(false);
                }
            }
        });

        // Same pattern for the fifth mail child and mail5.
        ch1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch1_5.isSelected()) {
                    ch1.setSelected(false);
                    ch1_5.setSelected(false);
                    mail5 = false;
                } else {
                    ch1_5.setSelected(true);
                    mail5 = true;
                }

                if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                    ch1.setSelected(true);
                } else {
                    ch1.setSelected(false);
                }
            }
        });

        // Push master click. It covers fifteen children, the twelve ch2_x fields plus the three
        // binding views, and sets all fifteen flags to match.
        ch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2.isSelected()) {
                    ch2.setSelected(false);
                    ch2_1.setSelected(false);
                    ch2_2.setSelected(false);
                    ch2_3.setSelected(false);
                    ch2_4.setSelected(false);
                    ch2_5.setSelected(false);
                    ch2_6.setSelected(false);
                    ch2_7.setSelected(false);
                    ch2_8.setSelected(false);
                    ch2_9.setSelected(false);
                    ch2_10.setSelected(false);
                    ch2_11.setSelected(false);
                    ch2_12.setSelected(false);

                    // The three binding views must change with the rest. If they stayed
                    // unselected, isSelectedAllPush would stay false and the master would clear on
                    // the next child click.
                    binding.ch2Added01.setSelected(false);
                    binding.ch2Added02.setSelected(false);
                    binding.ch2Added03.setSelected(false);
                    push1 = false;
                    push2 = false;
                    push3 = false;
                    push4 = false;
                    push5 = false;
                    push6 = false;
                    push7 = false;
                    push8 = false;
                    push9 = false;
                    push10 = false;
                    push11 = false;
                    push12 = false;

                    push_added_01=false;
                    push_added_02=false;
                    push_added_03=false;
                } else {
                    // Selecting branch mirrors the clearing branch for all fifteen views and
                    // flags.
                    ch2.setSelected(true);
                    ch2_1.setSelected(true);
                    ch2_2.setSelected(true);
                    ch2_3.setSelected(true);
                    ch2_4.setSelected(true);
                    ch2_5.setSelected(true);
                    ch2_6.setSelected(true);
                    ch2_7.setSelected(true);
                    ch2_8.setSelected(true);
                    ch2_9.setSelected(true);
                    ch2_10.setSelected(true);
                    ch2_11.setSelected(true);
                    ch2_12.setSelected(true);

                    binding.ch2Added01.setSelected(true);
                    binding.ch2Added02.setSelected(true);
                    binding.ch2Added03.setSelected(true);
                    push1 = true;
                    push2 = true;
                    push3 = true;
                    push4 = true;
                    push5 = true;
                    push6 = true;
                    push7 = true;
                    push8 = true;
                    push9 = true;
                    push10 = true;
                    push11 = true;
                    push12 = true;

                    push_added_01=true;
                    push_added_02=true;
                    push_added_03=true;
                }
            }
        });

        // First push child, with the same flip-then-recompute pattern as the mail children. Here
        // the master is derived through isSelectedAllPush, so it checks all fifteen push views,
        // not just the twelve ch2_x fields.
        ch2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_1.isSelected()) {
                    ch2.setSelected(false);
                    ch2_1.setSelected(false);
                    push1 = false;
                } else {
                    ch2_1.setSelected(true);
                    push1 = true;
                }
                // Example: fourteen push views selected and this one just selected, so
                // isSelectedAllPush returns true and ch2 is selected. If any of the three binding
                // views is off, ch2 stays unselected.
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_2 and push2.
        ch2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_2.isSelected()) {
                    ch2.setSelected(false);
                    ch2_2.setSelected(false);
                    push2 = false;
                } else {
                    ch2_2.setSelected(true);
                    push2 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_3 and push3.
        ch2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_3.isSelected()) {
                    ch2.setSelected(false);
                    ch2_3.setSelected(false);
                    push3 = false;
                } else {
                    ch2_3.setSelected(true);
                    push3 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_4 and push4.
        ch2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_4.isSelected()) {
                    ch2.setSelected(false);
                    ch2_4.setSelected(false);
                    push4 = false;
                } else {
                    ch2_4.setSelected(true);
                    push4 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_5 and push5.
        ch2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_5.isSelected()) {
                    ch2.setSelected(false);
                    ch2_5.setSelected(false);
                    push5 = false;
                } else {
                    ch2_5.setSelected(true);
                    push5 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_6 and push6.
        ch2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_6.isSelected()) {
                    ch2.setSelected(false);
                    ch2_6.setSelected(false);
                    push6 = false;
                } else {
                    ch2_6.setSelected(true);
                    push6 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_7 and push7.
        ch2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_7.isSelected()) {
                    ch2.setSelected(false);
                    ch2_7.setSelected(false);
                    push7 = false;
                } else {
                    ch2_7.setSelected(true);
                    push7 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_8 and push8.
        ch2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_8.isSelected()) {
                    ch2.setSelected(false);
                    ch2_8.setSelected(false);
                    push8 = false;
                } else {
                    ch2_8.setSelected(true);
                    push8 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_9 and push9.
        ch2_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_9.isSelected()) {
                    ch2.setSelected(false);
                    ch2_9.setSelected(false);
                    push9 = false;
                } else {
                    ch2_9.setSelected(true);
                    push9 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_10 and push10.
        ch2_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_10.isSelected()) {
                    ch2.setSelected(false);
                    ch2_10.setSelected(false);
                    push10 = false;
                } else {
                    ch2_10.setSelected(true);
                    push10 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_11 and push11.
        ch2_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_11.isSelected()) {
                    ch2.setSelected(false);
                    ch2_11.setSelected(false);
                    push11 = false;
                } else {
                    ch2_11.setSelected(true);
                    push11 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // Same pattern for ch2_12 and push12.
        ch2_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ch2_12.isSelected()) {
                    ch2.setSelected(false);
                    ch2_12.setSelected(false);
                    push12 = false;
                } else {
                    ch2_12.setSelected(true);
                    push12 = true;
                }
                if (isSelectedAllPush()) {
                    ch2.setSelected(true);
                } else {
                    ch2.setSelected(false);
                }
            }
        });

        // The three extra push views use the same pattern, written as lambdas on the binding views
        // and paired with the push_added flags.
        binding.ch2Added01.setOnClickListener(v->{
            if (binding.ch2Added01.isSelected()) {
                ch2.setSelected(false);
                binding.ch2Added01.setSelected(false);
                push_added_01 = false;
            } else {
                binding.ch2Added01.setSelected(true);
                push_added_01 = true;
            }
            if (isSelectedAllPush()) {
                ch2.setSelected(true);
            } else {
                ch2.setSelected(false);
            }
        });

        // Same pattern for the second extra push view and push_added_02.
        binding.ch2Added02.setOnClickListener(v->{
            if (binding.ch2Added02.isSelected()) {
                ch2.setSelected(false);
                binding.ch2Added02.setSelected(false);
                push_added_02 = false;
            } else {
                binding.ch2Added02.setSelected(true);
                push_added_02 = true;
            }
            if (isSelectedAllPush()) {
                ch2.setSelected(true);
            } else {
                ch2.setSelected(false);
            }
        });

        // Same pattern for the third extra push view and push_added_03.
        binding.ch2Added03.setOnClickListener(v->{
            if (binding.ch2Added03.isSelected()) {
                ch2.setSelected(false);
                binding.ch2Added03.setSelected(false);
                push_added_03 = false;
            } else {
                binding.ch2Added03.setSelected(true);
                push_added_03 = true;
            }
            if (isSelectedAllPush()) {
                ch2.setSelected(true);
            } else {
                ch2.setSelected(false);
            }
        });

        // The toolbar's back arrow closes the screen without saving; unsaved flag changes are
        // simply dropped.
        moreSettingAlarmToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onGoBack();
            }
        });

        // Turns on the home-as-up display for the toolbar that setSupportActionBar installed
        // above.
        setupActionBar();

        // The profile fetch starts only after every listener is attached. Until it completes, all
        // views are unselected and every flag keeps Java's default of false.
        UserProfileAsyncTask userProfile = new UserProfileAsyncTask();
        userProfile.execute();
    }

    /**
     * True only when all fifteen push children are selected: ch2_1 through ch2_12 plus the three
     * binding views. Any one unselected view makes it false.
     */
    private boolean isSelectedAllPush() {
        return ch2_1.isSelected() && ch2_2.isSelected() && ch2_3.isSelected() && ch2_4.isSelected() && ch2_5.isSelected() && ch2_6.isSelected()
                && ch2_7.isSelected() && ch2_8.isSelected() && ch2_9.isSelected() && ch2_10.isSelected() && ch2_11.isSelected() && ch2_12.isSelected()
                && binding.ch2Added01.isSelected() && binding.ch2Added02.isSelected() && binding.ch2Added03.isSelected();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The menu resource holds the save item handled in onOptionsItemSelected; returning true makes
     * the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_more_alarm, menu);
        return true;
    }

    /**
     * Only item_more_alarm starts the update. Every item, including unmatched ones, returns true,
     * so the event is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_more_alarm) {
            // A new task is created per click, since an AsyncTask instance can run only once.
            // Repeated clicks each start their own request.
            MoreProfileUpdateAsyncTask moreProfileUpdate = new MoreProfileUpdateAsyncTask();
            moreProfileUpdate.execute();
        }
        return true;
    }

    /**
     * Shows the layout dialog_default with a title, a message and an OK button. When jf is true,
     * pressing OK also finishes the activity; when false, only the dialog closes.
     */
    private void asyncDialog(String title, String content, boolean jf) {
        // No dialog is built once the activity is finishing, because showing one on a finishing
        // activity's window can fail.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_default);
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            // An empty title leaves the title view with whatever text the layout gives it.
            if (!title.equalsIgnoreCase("")) {
                tvTitle.setText(title);
            }
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(content);
            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed first, then the activity finishes, so the dialog
                    // does not outlive its window.
                    if (jf)
                        finish();
                }
            });
            dialog.show();
        }
    }

    /**
     * Fetches the profile for userSeq on a background thread, parses it into returnList, then on
     * the UI thread sets every child view and flag from the Y/N fields and recomputes both
     * masters.
     */
    private class UserProfileAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Filled only when the server answers with a non-200 code and a parsable error body;
         * description then becomes the dialog text in onPostExecute.
         */
        String message = null, description = null;

        /**
         * Clears the error fields before the background work begins.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // result is the status code from doInBackground or the "servernotresponse" marker.
            // Only "200" updates the screen.
            if (result.equals("200")) {
                // onPostExecute already runs on the UI thread, so runOnUiThread runs this block at
                // once rather than queueing it.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // If the 200 body held no rows, the list is empty and the views and flags
                        // keep their current values.
                        if (returnList.size() > 0) {
                            // Both masters are cleared first and selected again below only if
                            // every child in their group ends up selected, so a master always
                            // matches the loaded children.
                            ch1.setSelected(false);
                            ch2.setSelected(false);

                            // Every field uses the same rule: "Y" in any case selects the view and
                            // sets its flag; any other value clears both. Example: "y" turns on
                            // ch1_1 and mail1, while "N" or "" turns both off.
                            if (returnList.get(0).get("obs_comment_mail_yn").toString().equalsIgnoreCase("Y")) {
                                ch1_1.setSelected(true);
                                mail1 = true;
                            } else {
                                ch1_1.setSelected(false);
                                mail1 = false;
                            }

                            if (returnList.get(0).get("obs_suggest_mail_yn").toString().equalsIgnoreCase("Y")) {
                                ch1_2.setSelected(true);
                                mail2 = true;
                            } else {
                                ch1_2.setSelected(false);
                                mail2 = false;
                            }

                            if (returnList.get(0).get("suggest_choice_mail_yn").toString().equalsIgnoreCase("Y")) {
                                ch1_3.setSelected(true);
                                mail3 = true;
                            } else {
                                ch1_3.setSelected(false);
                                mail3 = false;
                            }

                            if (returnList.get(0).get("mission_notice_mail_yn").toString().equalsIgnoreCase("Y")) {
                                ch1_4.setSelected(true);
                                mail4 = true;
                            } else {
                                ch1_4.setSelected(false);
                                mail4 = false;
                            }

                            if (returnList.get(0).get("mission_create_mail_yn").toString().equalsIgnoreCase("Y")) {
                                ch1_5.setSelected(true);
                                mail5 = true;
                            } else {
                                ch1_5.setSelected(false);
                                mail5 = false;
                            }

                            // The push fields follow the same rule, in the same order as push1 to
                            // push12.
                            if (returnList.get(0).get("obs_like_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_1.setSelected(true);
                                push1 = true;
                            } else {
                                ch2_1.setSelected(false);
                                push1 = false;
                            }

                            if (returnList.get(0).get("obs_scrap_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_2.setSelected(true);
                                push2 = true;
                            } else {
                                ch2_2.setSelected(false);
                                push2 = false;
                            }

                            if (returnList.get(0).get("obs_comment_push_yn1").toString().equalsIgnoreCase("Y")) {
                                ch2_3.setSelected(true);
                                push3 = true;
                            } else {
                                ch2_3.setSelected(false);
                                push3 = false;
                            }

                            if (returnList.get(0).get("obs_comment_push_yn2").toString().equalsIgnoreCase("Y")) {
                                ch2_4.setSelected(true);
                                push4 = true;
                            } else {
                                ch2_4.setSelected(false);
                                push4 = false;
                            }

                            if (returnList.get(0).get("comment_like_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_5.setSelected(true);
                                push5 = true;
                            } else {
                                ch2_5.setSelected(false);
                                push5 = false;
                            }

                            if (returnList.get(0).get("obs_suggest_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_6.setSelected(true);
                                push6 = true;
                            } else {
                                ch2_6.setSelected(false);
                                push6 = false;
                            }

                            if (returnList.get(0).get("suggest_agree_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_7.setSelected(true);
                                push7 = true;
                            } else {
                                ch2_7.setSelected(false);
                                push7 = false;
                            }

                            if (returnList.get(0).get("suggest_choice_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_8.setSelected(true);
                                push8 = true;
                            } else {
                                ch2_8.setSelected(false);
                                push8 = false;
                            }

                            if (returnList.get(0).get("mission_notice_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_9.setSelected(true);
                                push9 = true;
                            } else {
                                ch2_9.setSelected(false);
                                push9 = false;
                            }

                            if (returnList.get(0).get("mission_talk_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_10.setSelected(true);
                                push10 = true;
                            } else {
                                ch2_10.setSelected(false);
                                push10 = false;
                            }

                            if (returnList.get(0).get("mission_join_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_11.setSelected(true);
                                push11 = true;
                            } else {
                                ch2_11.setSelected(false);
                                push11 = false;
                            }

                            if (returnList.get(0).get("user_follow_push_yn").toString().equalsIgnoreCase("Y")) {
                                ch2_12.setSelected(true);
                                push12 = true;
                            } else {
                                ch2_12.setSelected(false);
                                push12 = false;
                            }

                            // These three keys are stored only when the server sent them. A
                            // missing key gives null from the map, and the null check routes that
                            // case to the off branch.
                            if (returnList.get(0).get("obs_comment_push_yn3") != null && returnList.get(0).get("obs_comment_push_yn3").toString().equalsIgnoreCase("Y")) {
                                binding.ch2Added01.setSelected(true);
                                push_added_01 = true;
                            } else {
                                binding.ch2Added01.setSelected(false);
                                push_added_01 = false;
                            }

                            if (returnList.get(0).get("obs_suggest_push_yn2") != null && returnList.get(0).get("obs_suggest_push_yn2").toString().equalsIgnoreCase("Y")) {
                                binding.ch2Added02.setSelected(true);
                                push_added_02 = true;
                            } else {
                                binding.ch2Added02.setSelected(false);
                                push_added_02 = false;
                            }

                            if (returnList.get(0).get("obs_suggest_push_yn3") != null && returnList.get(0).get("obs_suggest_push_yn3").toString().equalsIgnoreCase("Y")) {
                                binding.ch2Added03.setSelected(true);
                                push_added_03 = true;
                            } else {
                                binding.ch2Added03.setSelected(false);
                                push_added_03 = false;
                            }

                            // Mail master recompute after all five children are loaded.
                            if (ch1_1.isSelected() && ch1_2.isSelected() && ch1_3.isSelected() && ch1_4.isSelected() && ch1_5.isSelected()) {
                                ch1.setSelected(true);
                            }

                            // The same fifteen-view condition as isSelectedAllPush, written out
                            // inline.
                            if (ch2_1.isSelected() && ch2_2.isSelected() && ch2_3.isSelected() && ch2_4.isSelected() && ch2_5.isSelected() && ch2_6.isSelected()
                                    && ch2_7.isSelected() && ch2_8.isSelected() && ch2_9.isSelected() && ch2_10.isSelected() && ch2_11.isSelected() && ch2_12.isSelected()
                                    && binding.ch2Added01.isSelected() && binding.ch2Added02.isSelected() && binding.ch2Added03.isSelected()) {
                                ch2.setSelected(true);
                            }
                        }
                    }
                });
            } else if (result.equals("servernotresponse")) {
                // An empty string from the parser is treated as no server response.
                showDialogNetworkFail();
            } else {
                // Any other code shows the server's description with an empty title, and the
                // screen stays open.
                asyncDialog("", description, false);
            }
        }

        /**
         * Runs off the UI thread. It returns the status code for onPostExecute, and on a 200
         * response it fills returnList as a side effect.
         */
        @Override
        protected String doInBackground(String... params) {
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });

            // A fresh list per run, so rows from an earlier fetch are not mixed with this one.
            returnList = new ArrayList<HashMap>();
            String returnSearchResult = "";
            String[] parseData;
            String code = "", data = "";

            // The parser returns the status code and the body joined by "@!", or an empty string
            // when nothing came back.
            returnSearchResult = JSONParser.getUserProfileDetail("https://www.service.example/api/v1/users/", userSeq);
            if (!returnSearchResult.equals("")) {
                // Example: "200@!{...}" splits into code "200" and data "{...}". Only the first
                // two parts are used.
                parseData = returnSearchResult.split("@!");
                code = parseData[0];
                data = parseData[1];

                // The success body is a JSON object whose "result" array holds the profile rows.
                if (code.equals("200")) {
                    JSONObject jsonRootObject = null;
                    try {
                        jsonRootObject = new JSONObject(data);
                        int numberOfItemsInResp = jsonRootObject.getJSONArray("result").length();

                        // Each row is copied into a map under the same key names, and those keys
                        // are what onPostExecute looks up. getString throws JSONException for any
                        // required key that is missing, which ends the loop.
                        for (int i = 0; i < numberOfItemsInResp; i++) {
                            HashMap map = new HashMap();
                            JSONObject jsonObject = jsonRootObject.getJSONArray("result").getJSONObject(i);
                            map.put("user_seq", jsonObject.getString("user_seq"));
                            map.put("email", jsonObject.getString("email"));
                            map.put("name", jsonObject.getString("name"));
                            map.put("general_photo_url", jsonObject.getString("general_photo_url"));
                            map.put("crop_photo_url", jsonObject.getString("crop_photo_url"));
                            map.put("fb_id", jsonObject.getString("fb_id"));
                            map.put("kakao_id", jsonObject.getString("kakao_id"));
                            map.put("obs_comment_mail_yn", jsonObject.getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", jsonObject.getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", jsonObject.getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", jsonObject.getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", jsonObject.getString("mission_create_mail_yn"));
                            map.put("obs_like_push_yn", jsonObject.getString("obs_like_push_yn"));
                            map.put("obs_scrap_push_yn", jsonObject.getString("obs_scrap_push_yn"));
                            map.put("obs_comment_push_yn1", jsonObject.getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jsonObject.getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jsonObject.getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", jsonObject.getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", jsonObject.getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", jsonObject.getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", jsonObject.getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", jsonObject.getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", jsonObject.getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", jsonObject.getString("user_follow_push_yn"));

                            // These three keys are optional, so they are put only when present;
                            // the other keys here are required.
                            if (jsonObject.has("obs_comment_push_yn3"))
                                map.put("obs_comment_push_yn3", jsonObject.getString("obs_comment_push_yn3"));
                            if (jsonObject.has("obs_suggest_push_yn2"))
                                map.put("obs_suggest_push_yn2", jsonObject.getString("obs_suggest_push_yn2"));
                            if (jsonObject.has("obs_suggest_push_yn3"))
                                map.put("obs_suggest_push_yn3", jsonObject.getString("obs_suggest_push_yn3"));

                            map.put("edm_yn", jsonObject.getString("edm_yn"));
                            map.put("activation_key", jsonObject.getString("activation_key"));
                            map.put("activation_yn", jsonObject.getString("activation_yn"));
                            map.put("signup_yn", jsonObject.getString("signup_yn"));
                            map.put("introduce", jsonObject.getString("introduce"));
                            map.put("status", jsonObject.getString("status"));
                            map.put("login_date", jsonObject.getString("login_date"));
                            map.put("grade", jsonObject.getString("grade"));
                            map.put("category", jsonObject.getString("category"));
                            map.put("expert_introduce", jsonObject.getString("expert_introduce"));
                            returnList.add(map);
                        }

                    } catch (JSONException e) {
                        // A parse failure is only printed. code is still returned below, so
                        // onPostExecute treats the run as a 200 with whatever rows were added
                        // before the failure.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // A non-200 body is expected to be an object with message and description.
                        // If it fails to parse, both stay null.
                        JSONObject jsonResponse = new JSONObject(data);
                        message = jsonResponse.getString("message");
                        description = jsonResponse.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The raw code is passed on, so any non-200 value, not only error codes the server
                // documents, reaches the description-dialog branch.
                return code;
            } else {
                return "servernotresponse";
            }
        }
    }

    /**
     * Sends the current flags to the profile edit endpoint with the user's token. On a 200
     * response it swaps the parsed rows into returnList and shows a completion dialog that closes
     * the screen when confirmed.
     */
    private class MoreProfileUpdateAsyncTask extends AsyncTask<String, String, String> {

        String message = null, description = null;
        /**
         * Filled in the background and copied to returnList only in onPostExecute on a 200 result,
         * so a failed save leaves the earlier rows in place.
         */
        private ArrayList<HashMap> returnListTemp;
        /**
         * The query string built in doInBackground, kept as a field of this task instance.
         */
        String param = "";

        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result.equals("200")) {
                // The swap happens on the UI thread. Nothing on this screen is re-rendered from
                // the new rows, because the activity is about to finish.
                returnList = returnListTemp;
                // jf is true, so pressing OK finishes the activity once the change is confirmed.
                asyncDialog("알림 설정 변경 완료", "알림이 변경되었습니다", true);
            } else if (result.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                asyncDialog("", description, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            runOnUiThread(new Runnable() {
                public void run() {

                }
            });

            String returnSearchResult = "";
            String[] parseData;
            String code = "", data = "";

            // The query is built from the flags in a fixed order, twenty key=Y/N pairs joined by
            // "&", and the first pair has no leading "&". Example: mail1 true and mail2 false give
            // "obs_comment_mail_yn=Y&obs_suggest_mail_yn=N" and continue from there.
            if (mail1) {
                param = "obs_comment_mail_yn=Y";
            } else {
                param = "obs_comment_mail_yn=N";
            }

            if (mail2) {
                param = param + "&obs_suggest_mail_yn=Y";
            } else {
                param = param + "&obs_suggest_mail_yn=N";
            }

            if (mail3) {
                param = param + "&suggest_choice_mail_yn=Y";
            } else {
                param = param + "&suggest_choice_mail_yn=N";
            }

            if (mail4) {
                param = param + "&mission_notice_mail_yn=Y";
            } else {
                param = param + "&mission_notice_mail_yn=N";
            }

            if (mail5) {
                param = param + "&mission_create_mail_yn=Y";
            } else {
                param = param + "&mission_create_mail_yn=N";
            }

            // The push keys follow in the same order as push1 to push12, the same names the fetch
            // parser reads.
            if (push1) {
                param = param + "&obs_like_push_yn=Y";
            } else {
                param = param + "&obs_like_push_yn=N";
            }

            if (push2) {
                param = param + "&obs_scrap_push_yn=Y";
            } else {
                param = param + "&obs_scrap_push_yn=N";
            }

            if (push3) {
                param = param + "&obs_comment_push_yn1=Y";
            } else {
                param = param + "&obs_comment_push_yn1=N";
            }

            if (push4) {
                param = param + "&obs_comment_push_yn2=Y";
            } else {
                param = param + "&obs_comment_push_yn2=N";
            }

            if (push5) {
                param = param + "&comment_like_push_yn=Y";
            } else {
                param = param + "&comment_like_push_yn=N";
            }

            if (push6) {
                param = param + "&obs_suggest_push_yn=Y";
            } else {
                param = param + "&obs_suggest_push_yn=N";
            }

            if (push7) {
                param = param + "&suggest_agree_push_yn=Y";
            } else {
                param = param + "&suggest_agree_push_yn=N";
            }

            if (push8) {
                param = param + "&suggest_choice_push_yn=Y";
            } else {
                param = param + "&suggest_choice_push_yn=N";
            }

            if (push9) {
                param = param + "&mission_notice_push_yn=Y";
            } else {
                param = param + "&mission_notice_push_yn=N";
            }

            if (push10) {
                param = param + "&mission_talk_push_yn=Y";
            } else {
                param = param + "&mission_talk_push_yn=N";
            }

            if (push11) {
                param = param + "&mission_join_push_yn=Y";
            } else {
                param = param + "&mission_join_push_yn=N";
            }

            if (push12) {
                param = param + "&user_follow_push_yn=Y";
            } else {
                param = param + "&user_follow_push_yn=N";
            }
            // These three keys are always sent, even though the fetch treats them as optional; a
            // flag never loaded from the server goes out as N.
            if (push_added_01) {
                param = param + "&obs_comment_push_yn3=Y";
            } else {
                param = param + "&obs_comment_push_yn3=N";
            }

            if (push_added_02) {
                param = param + "&obs_suggest_push_yn2=Y";
            } else {
                param = param + "&obs_suggest_push_yn2=N";
            }

            if (push_added_03) {
                param = param + "&obs_suggest_push_yn3=Y";
            } else {
                param = param + "&obs_suggest_push_yn3=N";
            }

            // New list per run so a repeated save does not add onto earlier rows.
            returnListTemp = new ArrayList<HashMap>();
            // The token, not userSeq, identifies the user for the edit.
            returnSearchResult = JSONParser.getUserProfileEdit("https://www.service.example/api/v1/users?", token, param);
            if (!returnSearchResult.equals("")) {
                parseData = returnSearchResult.split("@!");
                code = parseData[0];
                data = parseData[1];

                // The success body here is a top-level JSON array, unlike the fetch, which wraps
                // its rows in an object under "result".
                if (code.equals("200")) {
                    JSONArray jsonresultArray = null;
                    try {
                        jsonresultArray = new JSONArray(data);
                        int numberOfItemsInResp = jsonresultArray.length();

                        // Each element is parsed with required and optional keys, the same way as
                        // in the fetch. This response also carries a "token" field.
                        for (int i = 0; i < numberOfItemsInResp; i++) {
                            HashMap map = new HashMap();
                            map.put("user_seq", jsonresultArray.getJSONObject(i).getString("user_seq"));
                            map.put("email", jsonresultArray.getJSONObject(i).getString("email"));
                            map.put("name", jsonresultArray.getJSONObject(i).getString("name"));
                            map.put("general_photo_url", jsonresultArray.getJSONObject(i).getString("general_photo_url"));
                            map.put("crop_photo_url", jsonresultArray.getJSONObject(i).getString("crop_photo_url"));
                            map.put("fb_id", jsonresultArray.getJSONObject(i).getString("fb_id"));
                            map.put("kakao_id", jsonresultArray.getJSONObject(i).getString("kakao_id"));
                            map.put("obs_comment_mail_yn", jsonresultArray.getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", jsonresultArray.getJSONObject(i).getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", jsonresultArray.getJSONObject(i).getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", jsonresultArray.getJSONObject(i).getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", jsonresultArray.getJSONObject(i).getString("mission_create_mail_yn"));
                            map.put("obs_like_push_yn", jsonresultArray.getJSONObject(i).getString("obs_like_push_yn"));
                            map.put("obs_comment_push_yn1", jsonresultArray.getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jsonresultArray.getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jsonresultArray.getJSONObject(i).getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", jsonresultArray.getJSONObject(i).getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", jsonresultArray.getJSONObject(i).getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", jsonresultArray.getJSONObject(i).getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", jsonresultArray.getJSONObject(i).getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", jsonresultArray.getJSONObject(i).getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", jsonresultArray.getJSONObject(i).getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", jsonresultArray.getJSONObject(i).getString("user_follow_push_yn"));

                            // Optional keys are stored only when present, matching the null checks
                            // in the fetch handler.
                            if (jsonresultArray.getJSONObject(i).has("obs_comment_push_yn3"))
                                map.put("obs_comment_push_yn3", jsonresultArray.getJSONObject(i).getString("obs_comment_push_yn3"));
                            if (jsonresultArray.getJSONObject(i).has("obs_suggest_push_yn2"))
                                map.put("obs_suggest_push_yn2", jsonresultArray.getJSONObject(i).getString("obs_suggest_push_yn2"));
                            if (jsonresultArray.getJSONObject(i).has("obs_suggest_push_yn3"))
                                map.put("obs_suggest_push_yn3", jsonresultArray.getJSONObject(i).getString("obs_suggest_push_yn3"));

                            map.put("introduce", jsonresultArray.getJSONObject(i).getString("introduce"));
                            map.put("status", jsonresultArray.getJSONObject(i).getString("status"));
                            map.put("login_date", jsonresultArray.getJSONObject(i).getString("login_date"));
                            map.put("grade", jsonresultArray.getJSONObject(i).getString("grade"));
                            map.put("category", jsonresultArray.getJSONObject(i).getString("category"));
                            map.put("expert_introduce", jsonresultArray.getJSONObject(i).getString("expert_introduce"));
                            map.put("token", jsonresultArray.getJSONObject(i).getString("token"));
                            returnListTemp.add(map);
                        }
                    } catch (JSONException e) {
                        // As in the fetch task, a parse failure only prints, and the 200 code is
                        // still returned.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Error body fields; description is what the dialog shows in
                        // onPostExecute.
                        JSONObject jsonResponse = new JSONObject(data);
                        message = jsonResponse.getString("message");
                        description = jsonResponse.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            } else {
                // The same marker the fetch task uses for an empty parser result, handled the same
                // way in onPostExecute.
                return "servernotresponse";
            }
        }
    }

    /**
     * Shows the up arrow on the action bar. The null check covers the case where no support action
     * bar was installed.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Finishes the screen; the zero animation resources make it close with no transition
     * animation.
     */
    private void onGoBack() {
        finish();
        overridePendingTransition(0, 0);
    }
}
