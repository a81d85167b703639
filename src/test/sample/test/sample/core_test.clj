(ns sample.core-test
  (:require [clojure.test :refer [deftest is]]
            [sample.core :refer [add]]))

(deftest adds
  (is (= 3 (add 1 2))))

(deftest fails
  (is (= 4 (add 1 2))))

(deftest throws
  (is (= 1 (add 1 nil))))
