// Stand-in for the support library's activity base: it is androidx AppCompatActivity.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class j_2 extends AppCompatActivity {
}
