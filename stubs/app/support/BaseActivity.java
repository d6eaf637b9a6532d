// Stand-in: invented name for androidx.activity.ComponentActivity as MainActivity's superclass; adds nothing.
package app.support;

import androidx.activity.ComponentActivity;

public abstract class BaseActivity extends ComponentActivity {
}
