package q9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Stand-in for Firebase's ComponentRegistrarProcessor as the app's compiled code names it: turns a
 * registrar's components into the ones to register.
 */
public interface g_2 {
    List<c_2<?>> a(ComponentRegistrar registrar);
}
