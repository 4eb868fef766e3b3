/*
 * Thin pass-through over DailyMuslimDao for the daily dua, the daily hadith and the Asma entry.
 * Each getter returns the DAO's LiveData unchanged, and each update forwards its argument after a
 * null check. Only the DAO reference is held, so threading and persistence follow whatever the DAO
 * does.
 */
package app.location;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.Asma;
import com.drarinex.muslim.data.Dua;
import com.drarinex.muslim.data.Hadith;
import com.drarinex.muslim.data.dao.DailyMuslimDao;

import kotlin.jvm.internal.Intrinsics;

public final class DailyMuslimRepository {
    public final DailyMuslimDao dailyMuslimDao;

    public DailyMuslimRepository(DailyMuslimDao dailyMuslimDao) {
        // Fails fast with an exception if the DAO is null, so every later call can use the field
        // without a check.
        Intrinsics.checkParameterIsNotNull(dailyMuslimDao, "dailyMuslimDao");
        this.dailyMuslimDao = dailyMuslimDao;
    }


    public final LiveData<Dua> getTodayDua() {
        return dailyMuslimDao.getTodayDua();
    }


    public final LiveData<Hadith> getTodayHadith() {
        return dailyMuslimDao.getTodayHadith();
    }

    public final LiveData<Asma> getAsmaAllah() {
        return dailyMuslimDao.getAsmaAllah();
    }

    public final void updateAsmaAllah(Asma asma) {
        Intrinsics.checkParameterIsNotNull(asma, "asma");
        dailyMuslimDao.updateAsmaAllah(asma);
    }

    public final void updateTodayHadith(Hadith hadith) {
        Intrinsics.checkParameterIsNotNull(hadith, "hadith");
        dailyMuslimDao.updateTodayHadith(hadith);
    }


    public final void updateDua(Dua dua) {
        Intrinsics.checkParameterIsNotNull(dua, "dua");
        dailyMuslimDao.updateDua(dua);
    }
}
