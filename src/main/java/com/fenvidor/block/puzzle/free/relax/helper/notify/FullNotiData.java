/*
 * Keeps a push count, a click count and a rotating reward text id, and writes the whole object as
 * JSON to shared preferences after each change.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class FullNotiData {

    public int pushCount = 0; //推送总数
    public int clickCount = 0; //总的点击数
    public int rewardId = 1; //用于切换奖励文案id (从1到3 之间切换)


    public void AddRewardId(Context context){
        rewardId++;
        // Wraps the id back into 1 to 3, e.g. 3 becomes 4, then ((4-1)%3)+1 = 1.
        rewardId = ((rewardId - 1) % 3) + 1;
        Save(context);
    }

    public void AddPushCount(Context context){
        pushCount++;
        Save(context);
    }

    //重置所有的数据
    public void ResetData(Context context){
        clickCount = 0;
        pushCount = 0;
        rewardId = 1;
        Save(context);
    }

    public void Save(Context context){
        // Gson writes the three int fields into a JSON object string.
        String dataS = new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create().toJson(this);

        SharedPreferencesUtils.getInstance(context).save("full_noti_data", dataS);
    }


}
