package unnamed;

import androidx.lifecycle.Lifecycle;

public interface SourceProvider2 {
   Lifecycle getSource();
}
