package se.mickelus.tetra.effect;

// Stand-in for Tetra's ItemEffect.
public enum ItemEffect {
    quickAccess
}
