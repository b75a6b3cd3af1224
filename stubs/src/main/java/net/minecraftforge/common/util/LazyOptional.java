// Stand-in for Forge's lazily resolved optional capability instance.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean valid = true;

	private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

	public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	public boolean isPresent() { return supplier != null && valid; }

	public Optional<T> resolve() {
		if (!isPresent()) return Optional.empty();
		if (resolved == null) resolved = supplier.get();
		return Optional.of(resolved);
	}

	public T orElse(T other) { return resolve().orElse(other); }

	public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }

	/**
	 * Resolves at once and returns a plain Optional, whereas Forge's map returns a LazyOptional.
	 */
	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) { return resolve().map(mapper); }

	public void invalidate() { valid = false; }
}
