// Stand-in for androidx.activity.result.ActivityResultRegistryOwner (obfuscated name f.e_2).
package f;

public interface e_2 {
}
