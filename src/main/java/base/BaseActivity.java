package base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base of every screen: onCreate(Bundle) creates the view binding, shows its root, then runs the
 * setup hooks. Subclasses override one binding factory (createViewBinding or createBinding) and
 * one or more of the hooks onCreate(), setupViews(), initView().
 */
public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity {

    private V binding;

    /** The activity itself as a lazily read Context. */
    private final Lazy<Context> contextLazy = LazyKt.lazy(() -> this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView and before the hooks, so getBinding is
        // non-null inside them.
        binding = createViewBinding();
        // The content view must be set before the hooks run; they work on the shown views.
        setContentView(binding.getRoot());
        // The hooks run in a fixed order: onCreate(), setupViews(), initView().
        onCreate();
        setupViews();
        initView();
    }

    /** Creates the binding; the default asks createBinding. */
    public V createViewBinding() {
        return createBinding();
    }

    /** Creates the binding; the default asks createViewBinding. */
    public V createBinding() {
        return createViewBinding();
    }

    /** Setup hook run after the content view is set. */
    public void onCreate() {
    }

    /** Setup hook run after onCreate(). */
    public void setupViews() {
    }

    /** Setup hook run after setupViews(). */
    public void initView() {
    }

    /**
     * These four getters return the same field, which is null until onCreate(Bundle) has run.
     */
    public V getBinding() {
        return binding;
    }

    public V getViewBinding() {
        return binding;
    }

    public V requireBinding() {
        return binding;
    }

    public V invokeBindCore() {
        return binding;
    }

    public Lazy<Context> getContextLazy() {
        return contextLazy;
    }

    public BaseActivity<V> getSelf() {
        return this;
    }

    /**
     * Both manager getters return the same support FragmentManager.
     */
    public FragmentManager hostFragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentManager dialogFragmentManager() {
        return getSupportFragmentManager();
    }
}
