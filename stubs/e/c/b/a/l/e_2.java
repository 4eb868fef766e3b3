// Stands in for Play services tasks' OnSuccessListener (obfuscated e.c.b.a.l.e_2), the listener
// type of the location stand-in's Task; the served com.google.android.gms.tasks is not used here.
package e.c.b.a.l;

public interface e_2<TResult> {

    void onSuccess(TResult result);
}
