package se.mickelus.tetra.effect;

// Stand-in for Tetra's ItemEffect: only the effect the mod looks for.
public enum ItemEffect {
    quickAccess
}
