(ns sample.core)

(defn add [a b]
  (+ a b))
