/*
 * Process-wide holder for the two data stores. The nested Holder class creates the single instance
 * when getInstance first runs, and init builds both stores once and ignores the context on later
 * calls.
 */
package app.ui;

import android.content.Context;

import com.landeria.ccs.data.model.CacheBase;
import com.landeria.ccs.data.model.UserDataBase;

/**
 * 数据工厂单例类
 */

public class DataManager  {

    public UserDataBase userDataBase;

    public CacheBase cacheBase;

    public static class Holder{
        public static final DataManager INSTANCE = new DataManager();
    }

    public static DataManager getInstance(){
        return Holder.INSTANCE;
    }

    public void init(Context context){
        if(userDataBase==null){
            userDataBase = new UserDataBase(context);
            cacheBase = new CacheBase(context);
        }
    }

}
