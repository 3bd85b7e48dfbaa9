package base

/** The screens that name their base BaseBindingActivity share the one base class. */
typealias BaseBindingActivity<V> = BaseActivity<V>
