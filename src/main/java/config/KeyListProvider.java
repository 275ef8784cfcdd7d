package config;

/** A source of key names, held in its field keys. */
public interface KeyListProvider {
}
