(defproject sample "0.1.0"
  :description "The project that syderen's tests run in."
  :dependencies [[org.clojure/clojure "1.12.7"]])
