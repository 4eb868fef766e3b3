package com.drarinex.muslim.data.dao;

import androidx.lifecycle.LiveData;

import com.drarinex.muslim.data.Asma;
import com.drarinex.muslim.data.Dua;
import com.drarinex.muslim.data.Hadith;
import com.drarinex.muslim.data.Surah;

import kotlin.jvm.internal.Intrinsics;

public interface DailyMuslimDao {
   long insertHadith(Hadith hadith);

   long insertDua(Dua dua);

   long insertAsmaAllah(Asma asma);

   long insertSurah(Surah surah);

   void deleteHadith();

   void deleteDua();

   void deleteAsmaAllah();

   void deleteSurah();

   LiveData<Dua> getTodayDua();

   LiveData<Hadith> getTodayHadith();

   LiveData<Asma> getAsmaAllah();

   LiveData<Surah> getSurah();

   void updateAsmaAllah(Asma asma);

   void updateDua(Dua dua);

   void updateSurah(Surah surah);

   void updateTodayHadith(Hadith hadith);

   /**
    * Each update deletes before it inserts, so the table keeps only the entry just given; the
    * returned id is discarded.
    */
   public static final class DefaultImpls {
      // replaces the stored asma with the given one
      public static void updateAsmaAllah(DailyMuslimDao $this, Asma asma) {
         Intrinsics.checkParameterIsNotNull(asma, "asma");
         $this.deleteAsmaAllah();
         $this.insertAsmaAllah(asma);
      }

      // replaces the stored dua with the given one
      public static void updateDua(DailyMuslimDao $this, Dua dua) {
         Intrinsics.checkParameterIsNotNull(dua, "dua");
         $this.deleteDua();
         $this.insertDua(dua);
      }

      // replaces the stored surah with the given one
      public static void updateSurah(DailyMuslimDao $this, Surah surah) {
         Intrinsics.checkParameterIsNotNull(surah, "surah");
         $this.deleteSurah();
         $this.insertSurah(surah);
      }

      // replaces the stored hadith with the given one
      public static void updateTodayHadith(DailyMuslimDao $this, Hadith hadith) {
         Intrinsics.checkParameterIsNotNull(hadith, "hadith");
         $this.deleteHadith();
         $this.insertHadith(hadith);
      }
   }
}
